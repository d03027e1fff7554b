/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.ixderia.mathalarm.framework.app;

public final class AlarmApplication_ComponentTreeDeps {
}
