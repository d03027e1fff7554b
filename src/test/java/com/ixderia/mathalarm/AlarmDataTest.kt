/*
 * Runs the use cases built by AppModule's provider functions against a Room in-memory database,
 * the app's notification scheduler and Robolectric's shadow AlarmManager, with the clock frozen at
 * one instant. Each test stores alarms through addAlarm, schedules or deletes them, and then reads
 * the shadow's scheduled alarms to check trigger times, counts and cancellation. The same
 * repository is also queried directly, so stored rows can be checked alongside what was scheduled.
 * JUnit builds a new instance for each test, so each test gets its own empty database, which
 * @After closes.
 */
package com.ixderia.mathalarm

import android.app.AlarmManager
import android.content.Context
import androidx.room.Room
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.framework.app.di.AppModule
import com.ixderia.mathalarm.framework.app.permission.AlarmPermission
import com.ixderia.mathalarm.framework.app.permission.AndroidVersion
import com.ixderia.mathalarm.framework.database.AlarmDatabase
import com.ixderia.mathalarm.framework.database.AlarmMapper
import com.ixderia.mathalarm.interactors.AudioPlayer
import com.ixderia.mathalarm.notification.AlarmNotificationScheduler
import com.ixderia.mathalarm.notification.MathAlarmNotification
import com.ixderia.mathalarm.notification.MathAlarmNotificationChannel
import com.ixderia.mathalarm.presentation.alarmmath.AlarmMathViewModel
import com.ixderia.mathalarm.provider.CalendarProvider
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The use cases over an in-memory Room database and Robolectric's AlarmManager. */
@RunWith(RobolectricTestRunner::class)
class AlarmDataTest {
    private val context = TestSupport.context
    /**
     * A new empty database is created for each test instance, so no rows carry over from one test
     * to the next.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AlarmDatabase::class.java).build()

    /** Wednesday 16 December 2026, 10:00. */
    private val now = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 16, 10, 0, 0); set(Calendar.MILLISECOND, 0) }
    /**
     * Each read hands out a clone, so a scheduler that moves the calendar forward to the next ring
     * cannot shift the frozen now.
     */
    private val calendar = object : CalendarProvider {
        override val currentCalendar: Calendar get() = now.clone() as Calendar
    }
    /**
     * The same interactor feeds provideInteractors and provideScheduleNextAlarm, so first
     * schedules and reschedules both go through one AlarmNotificationScheduler.
     */
    private val interactor = AppModule.provideAlarmInteractor(AlarmNotificationScheduler(context, calendar))
    /**
     * The tests keep this repository so they can read stored rows without going through the use
     * cases.
     */
    private val repository = AppModule.provideRepository(AppModule.provideDataSource(db.alarmDao(), AlarmMapper()))
    private val usecases = AppModule.provideInteractors(
        repository,
        interactor,
        AppModule.provideNotificationInteractor(
            MathAlarmNotification(context, MathAlarmNotificationChannel(context), AudioPlayer(context))
        ),
        calendar,
        AppModule.provideScheduleNextAlarm(interactor)
    )
    /**
     * The shadow records every alarm set on or cancelled from the system AlarmManager; tests read
     * its scheduledAlarms.
     */
    private val alarmManager = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @After
    fun close() = db.close()

    /**
     * Gives the millis of a day in December 2026 at the given time, with seconds and millis left
     * at zero from now; for example, at(17, 9, 30) is Thursday 17 December at 09:30.
     */
    private fun at(day: Int, hour: Int, minute: Int) =
        (now.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute) }.timeInMillis

    @Test
    fun anAddedAlarmIsScheduledAndKeepsItsScheduleId() = runBlocking {
        // addAlarm returns the new row's id as a Long.
        val id = usecases.addAlarm(Alarm(title = "Work", hour = 9, minute = 30))
        // An id of 0 stands for the latest stored alarm.
        usecases.scheduleAlarm(Alarm(), false)
        // single() also asserts that exactly one alarm has been set.
        val scheduled = alarmManager.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, scheduled.type)
        // Now is 10:00, so 09:30 on the 16th is already past and the ring moves to 09:30 on the
        // 17th.
        assertEquals("09:30 has passed today", at(17, 9, 30), scheduled.triggerAtTime)
        // The schedule id written back equals the row id narrowed to Int.
        assertEquals(id.toInt(), usecases.findAlarm(id)!!.scheduleId)
        // An id that is not stored schedules nothing.
        usecases.scheduleAlarm(Alarm(alarmId = 99), false)
        assertEquals(1, alarmManager.scheduledAlarms.size)
    }

    @Test
    fun timesFollowTheClockAndTheRepeatDays() = runBlocking {
        // 11:05 is still ahead of 10:00, so the one-time alarm rings the same day, the 16th.
        usecases.scheduleAlarm(Alarm(alarmId = usecases.addAlarm(Alarm(hour = 11, minute = 5))), false)
        assertEquals(at(16, 11, 5), alarmManager.scheduledAlarms.single().triggerAtTime)
        // Repeat days run Sunday to Saturday: Monday and Friday, so Friday comes first.
        val repeating = Alarm(hour = 11, minute = 5, repeat = true, repeatDays = "FTFFFTF")
        usecases.scheduleAlarm(Alarm(alarmId = usecases.addAlarm(repeating)), true)
        // The one-time alarm for the 16th is still scheduled, so maxOf picks the repeating one:
        // Wednesday plus two days is Friday the 18th.
        assertEquals(at(18, 11, 5), alarmManager.scheduledAlarms.maxOf { it.triggerAtTime })
    }

    @Test
    fun onlyAlarmsThatAreOnAreCancelledWhenDeleted() = runBlocking {
        // Only alarmId is set here; the use cases look up the rest from the stored row.
        val on = Alarm(alarmId = usecases.addAlarm(Alarm(hour = 7)))
        val off = Alarm(alarmId = usecases.addAlarm(Alarm(hour = 8, isOn = false)))
        usecases.scheduleAlarm(on, false)
        usecases.scheduleAlarm(off, false)
        // This overload deletes by id; the one at 114 takes the whole Alarm.
        usecases.deleteAlarm(off.alarmId)
        assertEquals("the alarm that is off was not cancelled", 2, alarmManager.scheduledAlarms.size)
        usecases.deleteAlarm(usecases.findAlarm(on.alarmId)!!)
        // Only the alarm that was on is cancelled, so the count drops from 2 to 1.
        assertEquals(1, alarmManager.scheduledAlarms.size)
        assertTrue(repository.getAlarms().isEmpty())
        // No row has id 42; the test passes as long as the call does not throw.
        usecases.deleteAlarm(42L)
    }

    @Test
    fun clearingCancelsAndRemovesEveryAlarm() = runBlocking {
        // Hours 0 and 1 are both before 10:00, so both alarms go to the 17th, giving two scheduled
        // alarms.
        repeat(2) { usecases.scheduleAlarm(Alarm(alarmId = usecases.addAlarm(Alarm(hour = it))), false) }
        // The first emission of the saved-alarms flow gives the current list to clear.
        usecases.clearAlarms(usecases.getSavedAlarms().first())
        assertTrue(alarmManager.scheduledAlarms.isEmpty())
        assertTrue(usecases.getSavedAlarms().first().isEmpty())
        assertNull(repository.getLatestAlarm())
    }

    @Test
    fun theMathViewModelWatchesTheAlarmItUpdated() = runBlocking {
        val first = usecases.findAlarm(usecases.addAlarm(Alarm(hour = 7)))!!
        // A newer alarm makes "Gym" no longer the latest row, so currentAlarm has to follow the
        // alarm that was updated, not the newest one.
        usecases.addAlarm(Alarm(hour = 8))
        val viewModel = AlarmMathViewModel(repository, usecases, AudioPlayer(context))
        viewModel.onUpdate(first.copy(title = "Gym"))
        // onUpdate finishes asynchronously, so the test polls before reading the value.
        TestSupport.waitUntil { viewModel.currentAlarm.value != null }
        assertEquals("Gym", viewModel.currentAlarm.value!!.title)
    }

    @Test
    fun theExactAlarmPermissionIsAsked() {
        val permission = AlarmPermission(context, AndroidVersion())
        // The flag lives on the shadow class, so it carries no per-instance state; each test that
        // depends on it sets it itself.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        assertTrue(permission.hasExactAlarmPermission())
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        assertFalse(permission.hasExactAlarmPermission())
    }
}
