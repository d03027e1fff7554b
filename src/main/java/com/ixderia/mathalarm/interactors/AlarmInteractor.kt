/*
 * Forwards scheduling and cancelling to AlarmNotificationScheduler; reschedule is passed through
 * unchanged as the scheduler's withRepeatDays flag.
 */
package com.ixderia.mathalarm.interactors

import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.notification.AlarmNotificationScheduler

class AlarmInteractor(private val alarmManager: AlarmNotificationScheduler) {
    /** Returns the schedule id. */
    fun schedule(alarm: Alarm, reschedule: Boolean): Int = alarmManager.schedule(alarm, reschedule)

    fun cancel(alarm: Alarm) = alarmManager.cancel(alarm)
}
