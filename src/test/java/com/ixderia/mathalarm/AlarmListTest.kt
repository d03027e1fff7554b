/*
 * Drives MainActivity's Compose alarm list over two alarms stored when the test instance is built.
 * Field initializers run before the rule launches the activity, so the list opens already holding
 * both alarms. Each test taps switches, delete icons or dialog buttons. Then it polls TestSupport
 * for stored rows and scheduled alarms, because Room writes, the list's flow and scheduling all
 * finish off the test thread.
 */
package com.ixderia.mathalarm

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ixderia.mathalarm.TestSupport.context
import com.ixderia.mathalarm.TestSupport.shows
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.presentation.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The alarm list, as the user works it from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AlarmListTest {
    /**
     * The tests treat "Gym" as the first row: index 0 picks its switch and its delete icon.
     */
    private val first = TestSupport.store(Alarm(title = "Gym", hour = 6, minute = 15))
    private val second = TestSupport.store(Alarm(title = "Work", hour = 7, minute = 45))

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun string(id: Int) = context.getString(id)

    @Test
    fun theSwitchTurnsAnAlarmOffAndCancelsIt() {
        // With permission granted, the switch acts at once instead of opening the permission
        // dialog.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The alarm is scheduled first so that switching it off has something to cancel.
        runBlocking { TestSupport.usecases().scheduleAlarm(first, false) }
        TestSupport.waitUntil { compose.shows("06:15") }
        compose.onAllNodes(isToggleable())[0].performClick()
        // Stored off, cancelled, and the list shows it off once Room's flow brings the change.
        TestSupport.waitUntil {
            // All three conditions sit in one poll because the row, the cancellation and the
            // redrawn switch each land at their own time.
            TestSupport.stored().none { it.isOn && it.alarmId == first.alarmId } &&
                TestSupport.scheduledAlarms().isEmpty() &&
                compose.onAllNodes(isToggleable()).fetchSemanticsNodes().firstOrNull()
                    ?.config?.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off
        }
    }

    @Test
    fun withoutTheExactAlarmPermissionEditingAsksForIt() {
        // Without permission, both tapping a row and tapping a switch open the permission dialog
        // first.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        TestSupport.waitUntil { compose.shows("Gym") }
        compose.onNodeWithText("Gym").performClick()
        compose.onNodeWithText(string(R.string.task_alarm_permission_dialog_title)).assertExists()
        // Cancel only closes the dialog; the next line checks that it is gone.
        compose.onNodeWithText(string(R.string.task_alarm_permission_dialog_cancel)).performClick()
        compose.onNodeWithText(string(R.string.task_alarm_permission_dialog_title)).assertDoesNotExist()
        // A switch asks too; the dialog's confirm opens the system's exact-alarm settings.
        compose.onAllNodes(isToggleable())[1].performClick()
        // The dialog is open again, this time from the second row's switch.
        compose.onNodeWithText(string(R.string.task_alarm_permission_dialog_confirm)).performClick()
        // The shadow records the intent that was started; nextStartedActivity takes it off that
        // record.
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, started.action)
        // A switch tapped without permission leaves every stored alarm on.
        assertTrue(TestSupport.stored().all { it.isOn })
    }

    @Test
    fun deleteAndClearAllRemoveAlarms() {
        TestSupport.waitUntil { compose.shows("Gym") }
        // There is one delete icon per row; index 0 deletes "Gym".
        compose.onAllNodesWithContentDescription(string(R.string.delete))[0].performClick()
        TestSupport.waitUntil { TestSupport.stored().size == 1 && !compose.shows("Gym") }

        compose.onNodeWithContentDescription(string(R.string.clear_alarms)).performClick()
        // Clearing asks for confirmation in a dialog that reuses the permission dialog's cancel
        // text; cancelling leaves "Work" in place.
        compose.onNodeWithText(string(R.string.task_alarm_permission_dialog_cancel)).performClick()
        compose.onNodeWithText("Work").assertExists()
        compose.onNodeWithContentDescription(string(R.string.clear_alarms)).performClick()
        // The confirm button is labelled with R.string.delete.
        compose.onNodeWithText(string(R.string.delete)).performClick()
        // "Nothing to see here" is the empty list's text, which appears only after every row is
        // gone.
        TestSupport.waitUntil { TestSupport.stored().isEmpty() && compose.shows("Nothing to see here") }
    }
}
