/*
 * Forwards both kinds of notification to MathAlarmNotification: one kind for a ringing alarm, the
 * other for a bare message.
 */
package com.ixderia.mathalarm.interactors

import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.notification.MathAlarmNotification

class NotificationInteractor(private val alarmNotification: MathAlarmNotification) {
    fun showNotification(alarm: Alarm) = alarmNotification.show(alarm)

    fun showNotification(message: String) = alarmNotification.show(message)
}
