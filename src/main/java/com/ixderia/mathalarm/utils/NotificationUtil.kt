/*
 * Builds the alarm notification that reopens MainActivity with an alarm-specific extra, and adds a
 * NotificationManager extension that clears the app's notifications. setNotification wraps the
 * activity intent in a PendingIntent keyed by the extras string and prepares a big-picture style
 * from the app icon. It then picks one of three builder paths by SDK level. On Android O and later
 * it first registers a high-importance alarm channel carrying the tone. The Notification is
 * returned unposted, so the caller must hand it to NotificationManager.
 */
package com.ixderia.mathalarm.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.ixderia.mathalarm.R
import com.ixderia.mathalarm.presentation.MainActivity

private const val REQUEST_CODE = 0

private val NOTIFICATION_ID = 0

/**
 * UPDATE_CURRENT makes a later request with the same request code replace the stored intent's
 * extras instead of keeping the old ones; IMMUTABLE stops the receiving side from filling in or
 * altering the wrapped intent.
 */
private val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

/**
 * Extension function to cancel all notifications
 */
fun NotificationManager.cancelNotifications(){
    // Removes every notification this app has posted, not only alarm ones.
    cancelAll()
}
/**
* Creates a notification that opens the alarm activity and uses [extras] to pass in some information
* on the particular notification
*/
fun setNotification(applicationContext: Context, messageBody : String, extras: String, tone: Uri): Notification {
    val contentIntent = Intent(applicationContext, MainActivity::class.java)
    // The extras string travels under this key to MainActivity when the notification is tapped or
    // launched full-screen.
    contentIntent.putExtra("alarm_extra", extras)
    // SINGLE_TOP delivers the intent to a MainActivity already on top instead of stacking a
    // second one. CLEAR_TOP closes any activities above an existing instance.
    contentIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_CLEAR_TOP

    // Each alarm's extras get their own request code, so its notification keeps its own intent.
    val contentPendingIntent = PendingIntent.getActivity(
        applicationContext,
        extras.hashCode(),
        contentIntent,
        FLAGS
    )

    // Vibration patterns alternate off and on durations in milliseconds: start at once, buzz 100,
    // pause 200, buzz 300.
    val vibrate = longArrayOf(0, 100, 200, 300)
    val largeicon = BitmapFactory.decodeResource(applicationContext.resources, R.drawable.icon)
    // Passing a null large icon hides it in the expanded view, so only the big picture shows there
    // while the collapsed view still uses the icon from setLargeIcon.
    val bigPicStyle = NotificationCompat.BigPictureStyle()
        .bigPicture(
            largeicon)
        .bigLargeIcon(null as Bitmap?)




    // The same channel id is passed to every builder; below Android O NotificationCompat ignores
    // it.
    val channelId = applicationContext.getString(R.string.alarm_notification_channel_id)
    // From Android O the channel's importance, sound and vibration govern the alert, and the
    // builder's setSound, setVibrate and setPriority only take effect on older releases.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channelName = applicationContext.getString(R.string.notification_title)
        val channelImportance = NotificationManager.IMPORTANCE_HIGH
        val notification_audio_attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_ALARM).build()
        val notificationChannel = NotificationChannel(channelId, channelName, channelImportance)
            .apply {
                setShowBadge(false)
                setBypassDnd(true)
                enableLights(false)
                setLightColor(Color.RED)
                setSound(
                    tone,
                    notification_audio_attributes
                )
                enableVibration(true)
                description = applicationContext.getString(R.string.math_alarm)
            }

     val builder = NotificationCompat.Builder(applicationContext, channelId)



        val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)
        // Creating a channel whose id already exists does not change its sound or importance, so
        // the tone given on the first call stays in force on the channel for later alarms.
        notificationManager.createNotificationChannel(notificationChannel)

        return builder.setSmallIcon(R.drawable.icon)
            .setContentTitle(applicationContext.getString(R.string.notification_title))
            .setContentText(messageBody)
            // Using full screen Intent so that we can start our activity even from background
            .setFullScreenIntent(contentPendingIntent, true)
            .setAutoCancel(true)
            .setStyle(bigPicStyle)
            .setLargeIcon(largeicon)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSound(tone, AudioManager.STREAM_ALARM)
            .setCategory(Notification.CATEGORY_ALARM)
            .setVibrate(vibrate)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

    }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Lollipop through Nougat has no channels, so the builder alone carries the tone on the
        // alarm stream, the vibration and the high priority.
        val builder = NotificationCompat.Builder(
            applicationContext,
            channelId).setSmallIcon(R.drawable.icon)
            .setContentTitle(applicationContext.getString(R.string.notification_title))
            .setContentText(messageBody)
            .setFullScreenIntent(contentPendingIntent, true)
            .setAutoCancel(true)
            .setStyle(bigPicStyle)
            .setLargeIcon(largeicon)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSound(tone, AudioManager.STREAM_ALARM)
            .setCategory(Notification.CATEGORY_ALARM)
            .setVibrate(vibrate)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        return  builder.build()
    }else{
        // Releases before Lollipop get the same builder settings as the Lollipop branch.
        val notificationBuilder = NotificationCompat.Builder(
            applicationContext,
            channelId
        ).setSmallIcon(R.drawable.icon)
            .setContentTitle(applicationContext.getString(R.string.notification_title))
            .setContentText(messageBody)
            // Using full screen Intent so that we can start our activity even from background
            .setFullScreenIntent(contentPendingIntent, true)
            .setAutoCancel(true)
            .setStyle(bigPicStyle)
            .setLargeIcon(largeicon)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSound(tone, AudioManager.STREAM_ALARM)
            .setCategory(Notification.CATEGORY_ALARM)
            .setVibrate(vibrate)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        return notificationBuilder.build()

    }


}
