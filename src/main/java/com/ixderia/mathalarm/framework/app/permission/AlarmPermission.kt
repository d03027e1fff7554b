/*
 * Reports whether the app may set exact alarms: the answer is always true below Android 12, and
 * from Android 12 on it is whatever AlarmManager.canScheduleExactAlarms returns.
 */
package com.ixderia.mathalarm.framework.app.permission

import android.app.AlarmManager
import android.content.Context

class AlarmPermission(
    private val context: Context,
    private val androidVersion: AndroidVersion
) {
    fun hasExactAlarmPermission(): Boolean {
        if (!androidVersion.isAtLeastS()) return true
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return alarmManager.canScheduleExactAlarms()
    }
}
