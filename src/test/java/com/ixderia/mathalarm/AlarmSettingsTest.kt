/*
 * Walks MainActivity's alarm settings screen the way a user reaches it: adding an alarm through
 * the time picker and day chips, editing a stored alarm's difficulty and tone, and the Test
 * action's trip to the math screen and back. The exact-alarm permission is granted before each
 * test's steps, so saving schedules straight away with no dialog. save() is the shared last step.
 * It returns only once every stored alarm carries a nonzero schedule id, so later checks on stored
 * rows and scheduled alarms see the finished work.
 */
package com.ixderia.mathalarm

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.ixderia.mathalarm.TestSupport.answer
import com.ixderia.mathalarm.TestSupport.context
import com.ixderia.mathalarm.TestSupport.shows
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.presentation.MainActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The settings of an alarm, reached from the list as the user reaches them. */
@RunWith(RobolectricTestRunner::class)
class AlarmSettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun string(id: Int) = context.getString(id)

    /**
     * The permission flag is static on the shadow, so each test sets it rather than relying on an
     * earlier test.
     */
    @Before
    fun permit() = ShadowAlarmManager.setCanScheduleExactAlarms(true)

    private fun save() {
        compose.onNodeWithContentDescription(string(R.string.menu_settings_done)).performClick()
        // Done when the schedule id is written back after the alarm is set.
        TestSupport.waitUntil { TestSupport.stored().let { it.isNotEmpty() && it.all { a -> a.scheduleId != 0 } } }
    }

    @Test
    fun aNewAlarmIsSavedWithItsTitleTimeAndDaysAndScheduled() {
        // This test stores nothing, so the list starts empty.
        TestSupport.waitUntil { compose.shows("Nothing to see here") }
        compose.onNodeWithContentDescription(string(R.string.add_alarm)).performClick()
        // On a new alarm's screen, the title is the only text field.
        compose.onNode(hasSetTextAction()).performTextInput("Morning run")
        // A new alarm shows 00:00; clicking it opens the time dialog.
        compose.onNodeWithText("00:00").performClick()
        compose.onNodeWithContentDescription("Switch to Text Input").performClick()
        // The dialog's hour and minute fields follow the title's.
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("7")
        compose.onAllNodes(hasSetTextAction())[2].performTextReplacement("30")
        compose.onNodeWithText("OK").performClick()
        // The first toggleable is the repeat switch; turning it on shows the day chips used next.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onNodeWithText(string(R.string.mon)).performClick()
        compose.onNodeWithText(string(R.string.fri)).performClick()
        save()

        TestSupport.waitUntil { compose.shows("Morning run") }
        val alarm = TestSupport.stored().single()
        // Comparing the whole object also pins every field left at its default, and it shows a
        // schedule id equal to the row id.
        assertEquals(Alarm(alarm.alarmId, "Morning run", 7, 30, true, "FTFFFTF", true, scheduleId = alarm.alarmId.toInt()), alarm)
        // The clock is not frozen here, so the ring may fall on either Monday or Friday, depending
        // on when the test runs.
        val ring = Calendar.getInstance().apply { timeInMillis = TestSupport.scheduledAlarms().single().triggerAtTime }
        assertTrue(ring.get(Calendar.DAY_OF_WEEK) in listOf(Calendar.MONDAY, Calendar.FRIDAY))
        assertEquals(7, ring.get(Calendar.HOUR_OF_DAY))
    }

    @Test
    fun anEditedAlarmKeepsItsIdAndItsPickedTone() {
        // This alarm is stored after the activity has started, so the list has to pick it up from
        // its flow; hence the wait.
        val stored = TestSupport.store(Alarm(title = "Gym", hour = 6))
        TestSupport.waitUntil { compose.shows("Gym") }
        compose.onNodeWithText("Gym").performClick()
        // The third difficulty choice is stored as difficulty 2, as the assertion at 327 checks.
        compose.onNodeWithText(string(R.string.three)).performClick()
        // With no app to pick a ringtone, a snackbar says so.
        shadowOf(compose.activity.application).checkActivities(true)
        compose.onNodeWithText(string(R.string.settings_tone_text)).performClick()
        compose.onNodeWithText(string(R.string.details_no_ringtone_picker)).assertExists()
        // The test waits up to 10 seconds for the snackbar to dismiss itself.
        compose.waitUntil(10_000) { !compose.shows(string(R.string.details_no_ringtone_picker)) }
        // The system picker's tone is kept.
        shadowOf(compose.activity.application).checkActivities(false)
        compose.onNodeWithText(string(R.string.settings_tone_text)).performClick()
        // The picker is started for a result, so it is read from the for-result record.
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.action)
        val tone = Uri.parse("content://media/internal/audio/media/3")
        // This hands the picked URI back to the activity's result callback, as the system picker
        // would.
        shadowOf(compose.activity).receiveResult(
            picker.intent, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone)
        )
        save()

        val alarm = TestSupport.stored().single()
        // Editing updates the same row; it adds no new one.
        assertEquals(stored.alarmId, alarm.alarmId)
        assertEquals(2, alarm.difficulty)
        assertEquals(tone.toString(), alarm.alarmTone)
    }

    @Test
    fun theTestActionOpensTheMathScreenWhoseCloseReopensTheSettings() {
        TestSupport.store(Alarm(title = "Gym", hour = 6, repeat = true))
        TestSupport.waitUntil { compose.shows("Gym") }
        compose.onNodeWithText("Gym").performClick()
        compose.onNodeWithText(string(R.string.settings_test)).performClick()
        TestSupport.waitUntil { compose.shows(string(R.string.enter)) }
        // Entering the right answer closes the math screen.
        compose.onNode(hasSetTextAction()).performTextInput(compose.answer().toString())
        compose.onNodeWithText(string(R.string.enter)).performClick()
        // Closing the math screen returns to this alarm's settings, so the Test action and the
        // title show again.
        TestSupport.waitUntil { compose.shows(string(R.string.settings_test)) }
        compose.onNodeWithText("Gym").assertExists()
    }
}
