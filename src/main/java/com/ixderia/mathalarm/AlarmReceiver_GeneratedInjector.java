/*
 * Injection method for AlarmReceiver, implemented by the singleton component SingletonC.
 */
package com.ixderia.mathalarm;

public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
