/*
 * Lists the four operations that a generated problem can use.
 */
package com.ixderia.mathalarm.presentation.alarmmath

enum class MathProblemOperator {
    Add,
    Subtract,
    Times,
    Divide
}
