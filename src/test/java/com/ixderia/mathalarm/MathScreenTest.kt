/*
 * Opens MainActivity by hand from the intent TestSupport builds for a ringing alarm, after storing
 * the alarm and starting its tone on the shared AudioPlayer. Then it checks how the screen handles
 * answers: a wrong one keeps the tone playing, the right one stops it and switches a one-time
 * alarm off, and the field keeps digits only. It also checks snooze. The empty compose rule fits
 * activities launched this way, and @After closes each scenario.
 */
package com.ixderia.mathalarm

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import com.ixderia.mathalarm.TestSupport.answer
import com.ixderia.mathalarm.TestSupport.context
import com.ixderia.mathalarm.TestSupport.shows
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.presentation.MainActivity
import com.ixderia.mathalarm.presentation.alarmmath.AlarmMathViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The math screen, opened by the alarm's intent as its notification opens it. */
@RunWith(RobolectricTestRunner::class)
class MathScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val tone = "content://media/internal/audio/media/9"
    private fun string(id: Int) = context.getString(id)
    /**
     * This is a getter, so each use queries the current node afresh.
     */
    private val answerField get() = compose.onNode(hasSetTextAction())
    /**
     * open() sets it; every test here calls open, so close() always finds a scenario.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    /** A scenario left open keeps its composition running into the next test. */
    @After
    fun close() = scenario!!.close()

    /** Stores the alarm, plays its tone as the ringing alarm does and opens the math screen. */
    private fun open(alarm: Alarm): Alarm {
        // The stored copy carries the real row id, and the caller compares against it.
        val stored = TestSupport.store(alarm.copy(alarmTone = tone))
        TestSupport.registerTone(tone)
        // The tone plays before the screen opens, so isPlaying shows whether answering or snoozing
        // stopped it.
        TestSupport.audioPlayer().apply { init(); setDataSource(Uri.parse(tone)); startAlarmAudio() }
        scenario = ActivityScenario.launch(TestSupport.alarmIntent(stored))
        // The Enter button shows once the math screen has composed.
        TestSupport.waitUntil { compose.shows(string(R.string.enter)) }
        return stored
    }

    private fun enter(answer: String) {
        answerField.performTextInput(answer)
        compose.onNodeWithText(string(R.string.enter)).performClick()
    }

    @Test
    fun onlyTheRightAnswerStopsTheToneAndSwitchesAOneTimeAlarmOff() {
        val alarm = open(Alarm(title = "Wake", hour = 6, vibrate = true))
        // The answer is read from the screen before anything is typed.
        val answer = compose.answer()
        // One more than the answer is always wrong.
        enter((answer + 1).toString())
        compose.onNodeWithText(AlarmMathViewModel.WRONG_ANSWER).assertExists()
        // A wrong answer leaves the tone playing.
        assertTrue(TestSupport.audioPlayer().isPlaying())

        // Clear empties the field first; otherwise the right digits would be added to the wrong
        // ones.
        compose.onNodeWithText(string(R.string.clear)).performClick()
        enter(answer.toString())
        // The app name shows once the screen has gone back to the list, and this one-time alarm is
        // stored as off.
        TestSupport.waitUntil { compose.shows(string(R.string.app_name)) && !TestSupport.stored().single().isOn }
        assertFalse(TestSupport.audioPlayer().isPlaying())
        // The same row is switched off; no new row is added.
        assertEquals(alarm.alarmId, TestSupport.stored().single().alarmId)
    }

    @Test
    fun aRepeatingAlarmStaysOn() {
        // Every day is set, so the alarm repeats daily.
        open(Alarm(hour = 6, repeat = true, repeatDays = "TTTTTTT"))
        enter(compose.answer().toString())
        TestSupport.waitUntil { compose.shows(string(R.string.app_name)) }
        assertTrue(TestSupport.stored().single().isOn)
    }

    @Test
    fun theAnswerKeepsDigitsOnlyAndEightAtMostAndClearEmptiesIt() {
        open(Alarm(hour = 6))
        // Only the digits are kept, so "12ab" leaves "12".
        answerField.performTextInput("12ab")
        answerField.assert(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString("12")))
        // Adding 7 digits to 2 would make 9, more than the 8 allowed, so the whole input is
        // refused and the field stays "12".
        answerField.performTextInput("3456789")
        answerField.assert(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString("12")))
        compose.onNodeWithText(string(R.string.clear)).performClick()
        answerField.assert(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString("")))
    }

    @Test
    fun snoozeIsOffAtZero() {
        // A snooze of 0 minutes disables the snooze button.
        open(Alarm(hour = 6, snooze = 0))
        compose.onNodeWithText(string(R.string.snooze)).assertIsNotEnabled()
    }

    @Test
    fun snoozeRingsAgainAfterItsMinutes() {
        open(Alarm(hour = 6, snooze = 10))
        val before = System.currentTimeMillis()
        compose.onNodeWithText(string(R.string.snooze)).performClick()
        TestSupport.waitUntil { TestSupport.scheduledAlarms().isNotEmpty() }
        // The lower bound allows up to a minute of rounding: a click at 10:00:45 rings at
        // 10:10:00, 9 min 15 s later.
        val trigger = TestSupport.scheduledAlarms().single().triggerAtTime
        // The ring falls on a whole minute, 10 minutes from some moment during the click.
        assertTrue("rings at $trigger", trigger > before + 9 * 60_000 && trigger <= System.currentTimeMillis() + 10 * 60_000)
        // Snoozing also stops the tone.
        assertFalse(TestSupport.audioPlayer().isPlaying())
    }
}
