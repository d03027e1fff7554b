package com.ixderia.mathalarm

import android.app.AlarmManager
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.framework.Usecases
import com.ixderia.mathalarm.framework.app.AlarmApplication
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

    /** Runs the main looper until [done], while background threads do their part. */
    fun waitUntil(done: () -> Boolean) {
        repeat(500) {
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
