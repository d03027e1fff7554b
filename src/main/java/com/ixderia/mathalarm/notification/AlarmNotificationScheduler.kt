package com.ixderia.mathalarm.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ixderia.mathalarm.AlarmReceiver
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.provider.CalendarProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject

/**
 * Sets and cancels the exact alarm whose broadcast wakes [AlarmReceiver]; the alarm's id is the
 * request code, so each stored alarm has one pending broadcast.
 */
class AlarmNotificationScheduler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val calendarProvider: CalendarProvider
) {
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Sets the alarm at the next time of its hour and minute; with [withRepeatDays] and some days
     * chosen, on the next of those days. Returns the schedule id.
     */
    fun schedule(alarm: Alarm, withRepeatDays: Boolean): Int {
        val scheduleId = alarm.alarmId.toInt()
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            nextTime(alarm, withRepeatDays),
            pendingIntent(alarm, scheduleId)
        )
        return scheduleId
    }

    fun cancel(alarm: Alarm) {
        alarmManager.cancel(pendingIntent(alarm, alarm.alarmId.toInt()))
    }

    private fun nextTime(alarm: Alarm, withRepeatDays: Boolean): Long {
        val now = calendarProvider.currentCalendar
        val time = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, alarm.hour)
            set(Calendar.MINUTE, alarm.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val days = alarm.repeatDays
        val anyDay = withRepeatDays && days.contains('T')
        // Calendar.DAY_OF_WEEK is 1 for Sunday, the first letter of repeatDays.
        while (!time.after(now) || (anyDay && days[time.get(Calendar.DAY_OF_WEEK) - 1] != 'T')) {
            time.add(Calendar.DAY_OF_MONTH, 1)
        }
        return time.timeInMillis
    }

    private fun pendingIntent(alarm: Alarm, requestCode: Int): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java)
            .putExtra(AlarmReceiver.ALARM_ID_EXTRA, alarm.alarmId)
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
