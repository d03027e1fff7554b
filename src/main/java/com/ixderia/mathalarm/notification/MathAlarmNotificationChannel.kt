/*
 * Registers the high-importance channel the alarm notifications post to, with its name and
 * description taken from string resources. create can run before every post, because creating a
 * channel whose id already exists only updates its name and description.
 */
package com.ixderia.mathalarm.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.ixderia.mathalarm.R

/** The channel the alarm notifications are posted on. */
class MathAlarmNotificationChannel(private val context: Context) {
    fun create() {
        val channel = NotificationChannel(
            context.getString(R.string.alarm_notification_channel_id),
            context.getString(R.string.channel_alarm_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = context.getString(R.string.channel_alarm_description)
        }
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }
}
