package com.ixderia.mathalarm

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.framework.Usecases
import com.ixderia.mathalarm.framework.app.AlarmApplication
import com.ixderia.mathalarm.framework.database.AlarmMapper
import com.ixderia.mathalarm.framework.database.alarmJsonAdapter
import com.ixderia.mathalarm.interactors.AudioPlayer
import com.ixderia.mathalarm.presentation.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Helpers of the tests: the app's own object graph, and waiting for its background work. */
object TestSupport {
    val context: AlarmApplication get() = ApplicationProvider.getApplicationContext()

    /** The use cases of the app's singleton component, as the receiver gets them. */
    fun usecases(): Usecases {
        val receiver = AlarmReceiver()
        (context.generatedComponent() as AlarmReceiver_GeneratedInjector).injectAlarmReceiver(receiver)
        return receiver.usecases
    }

    /** Stores the alarm as the app does, and returns it with its id. */
    fun store(alarm: Alarm): Alarm = runBlocking { alarm.copy(alarmId = usecases().addAlarm(alarm)) }

    fun stored(): List<Alarm> = runBlocking { usecases().getSavedAlarms().first() }

    fun scheduledAlarms() =
        shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /** The player of the app's singleton component, which the ringing alarm plays through. */
    fun audioPlayer(): AudioPlayer {
        fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        return usecases().notificationInteractor.field("alarmNotification").field("player") as AudioPlayer
    }

    /** The intent the alarm's notification opens the app with. */
    fun alarmIntent(alarm: Alarm): Intent = Intent(context, MainActivity::class.java).putExtra(
        "alarm_extra",
        alarmJsonAdapter.toJson(AlarmMapper().mapFromDomainModel(alarm))
    )

    fun ComposeTestRule.shows(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Reads the question on the math screen and works out its answer. */
    fun ComposeTestRule.answer(): Int {
        val question = Regex("""(\d+) ([-+x/]) (\d+)""")
        val texts = onAllNodes(SemanticsMatcher("question") { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { question.matches(it.text) } == true
        }).fetchSemanticsNodes().single().config[SemanticsProperties.Text]
        val (a, op, b) = question.matchEntire(texts.first().text)!!.destructured
        return when (op) {
            "+" -> a.toInt() + b.toInt()
            "-" -> a.toInt() - b.toInt()
            "x" -> a.toInt() * b.toInt()
            else -> a.toInt() / b.toInt()
        }
    }

    /** Runs the main looper until [done], while background threads do their part. */
    fun waitUntil(done: () -> Boolean) {
        repeat(1500) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met in time")
    }

    /** Lets Robolectric's media player play [tone] for [millis]. */
    fun registerTone(tone: String, millis: Int = 30_000) {
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(context, Uri.parse(tone)),
            ShadowMediaPlayer.MediaInfo(millis, 0)
        )
    }
}
