package com.ixderia.mathalarm.notification

import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.framework.database.AlarmMapper
import com.ixderia.mathalarm.framework.database.alarmJsonAdapter
import com.ixderia.mathalarm.interactors.AudioPlayer
import com.ixderia.mathalarm.utils.setNotification
import timber.log.Timber

/**
 * Posts the full-screen alarm notification, whose tap opens the math screen for the alarm, and
 * plays the alarm's tone.
 */
class MathAlarmNotification(
    private val context: Context,
    private val channel: MathAlarmNotificationChannel,
    private val player: AudioPlayer
) {
    fun show(alarm: Alarm) {
        val tone = toneOf(alarm.alarmTone)
        post(alarm.alarmId.toInt(), alarm.title, alarmJsonAdapter.toJson(AlarmMapper().mapFromDomainModel(alarm)), tone)
        try {
            player.stop()
            player.init()
            player.setDataSource(tone)
            player.startAlarmAudio()
        } catch (e: Exception) {
            // A tone that can't be played (IOException, IllegalArgumentException, SecurityException)
            // leaves the notification's own sound.
            Timber.e(e)
        }
    }

    /** A message with no alarm: the notification opens the app. */
    fun show(message: String) = post(0, message, "", toneOf(""))

    private fun post(id: Int, message: String, extras: String, tone: Uri) {
        channel.create()
        context.getSystemService(NotificationManager::class.java)
            .notify(id, setNotification(context, message, extras, tone))
    }

    private fun toneOf(alarmTone: String): Uri =
        if (alarmTone.isNotEmpty()) Uri.parse(alarmTone)
        else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
}
