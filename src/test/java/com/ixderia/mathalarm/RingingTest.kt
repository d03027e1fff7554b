/*
 * Exercises the ways Android wakes the app. An alarm fired through the shadow AlarmManager must
 * post a notification whose full-screen intent opens the math screen, a boot broadcast must
 * schedule the alarms that are on, and a push message must post a notification. ring() is the
 * shared path: it stores the alarm, schedules it through the use cases, fires the single scheduled
 * alarm and waits for a notification beyond those already posted.
 */
package com.ixderia.mathalarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import com.google.firebase.messaging.RemoteMessage
import com.ixderia.mathalarm.TestSupport.context
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.presentation.MainActivity
import com.ixderia.mathalarm.utils.FirebaseMessagingService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app woken by Android: the alarm's broadcast, the reboot, a push message. */
@RunWith(RobolectricTestRunner::class)
class RingingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val tone = "content://media/internal/audio/media/7"
    /**
     * Both getters read the shadows afresh on each access, so counts taken before and after firing
     * differ.
     */
    private val alarmManager get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** Schedules the alarm as the app does, then lets AlarmManager fire it. */
    private fun ring(alarm: Alarm) {
        val stored = TestSupport.store(alarm)
        // Counting first lets ring() be called twice in one test: it waits for growth, not for a
        // fixed total.
        val posted = notifications.size
        runBlocking { TestSupport.usecases().scheduleAlarm(stored, stored.repeat) }
        // A one-time alarm is no longer scheduled once it fires (see 670), so single() still works
        // for a second ring().
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.single())
        TestSupport.waitUntil { notifications.size > posted }
    }

    @Test
    fun theAlarmPostsItsNotificationWhichOpensTheMathScreenWhileTheTonePlays() {
        // The tone is registered before the alarm fires, so it has something to play when the
        // alarm rings.
        TestSupport.registerTone(tone)
        ring(Alarm(title = "Wake up", hour = 6, alarmTone = tone))
        val notification = notifications.single()
        assertEquals(context.getString(R.string.alarm_notification_channel_id), notification.channelId)
        // savedIntent is the intent inside the full-screen PendingIntent.
        val intent = shadowOf(notification.fullScreenIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The alarm travels as JSON text in "alarm_extra"; the check looks for its title field.
        assertTrue(intent.getStringExtra("alarm_extra")!!.contains("\"title\":\"Wake up\""))
        assertTrue("a one-time alarm is not scheduled again", alarmManager.scheduledAlarms.isEmpty())

        // Launching with the notification's own intent opens the screen a user tapping it would
        // reach, and use closes the scenario afterwards.
        ActivityScenario.launch<MainActivity>(intent).use {
            compose.onAllNodesWithText(context.getString(R.string.enter)).assertCountEquals(1)
            // The tone's countdown bar shows while the tone plays.
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
                .assertCountEquals(1)
        }
    }

    @Test
    fun eachOfTwoRingingAlarmsOpensItsOwnAlarm() {
        ring(Alarm(title = "First", hour = 6))
        ring(Alarm(title = "Second", hour = 7))
        val titles = notifications.map { shadowOf(it.fullScreenIntent).savedIntent.getStringExtra("alarm_extra")!! }
        // Notification order is not relied on, only that both titles appear.
        assertTrue(titles.toString(), titles.any { "\"First\"" in it } && titles.any { "\"Second\"" in it })
    }

    @Test
    fun aRepeatingAlarmIsScheduledAgain() {
        ring(Alarm(hour = 6, repeat = true, repeatDays = "TTTTTTT"))
        // Firing a repeating alarm schedules its next ring, so exactly one alarm is scheduled
        // again.
        assertEquals(1, alarmManager.scheduledAlarms.size)
    }

    @Test
    fun aRebootSchedulesTheAlarmsThatAreOn() {
        val on = TestSupport.store(Alarm(hour = 6))
        TestSupport.store(Alarm(hour = 7, isOn = false))
        // Robolectric delivers the broadcast to the receivers the manifest declares.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        TestSupport.waitUntil { alarmManager.scheduledAlarms.isNotEmpty() }
        val scheduled = alarmManager.scheduledAlarms.single()
        // "alarm_id" in the scheduled PendingIntent names the row that is on; the default of 0
        // makes a missing extra fail the check.
        assertEquals(on.alarmId, shadowOf(scheduled.operation).savedIntent.getLongExtra("alarm_id", 0))
    }

    @Test
    fun aPushMessagePostsTheAlarmNotification() {
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        // The bundle has data only and no notification part, so the service shows the joined data
        // values.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("message", "Time to get up") }))
        val notification = notifications.single()
        assertEquals("Time to get up", shadowOf(notification).contentText)
    }
}
