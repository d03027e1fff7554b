/*
 * Injection method for AlarmApplication, implemented by the singleton component SingletonC.
 */
package com.ixderia.mathalarm.framework.app;

public interface AlarmApplication_GeneratedInjector {
  void injectAlarmApplication(AlarmApplication alarmApplication);
}
