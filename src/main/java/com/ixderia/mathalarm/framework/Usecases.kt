package com.ixderia.mathalarm.framework

import com.ixderia.mathalarm.interactors.AlarmInteractor
import com.ixderia.mathalarm.interactors.NotificationInteractor
import com.ixderia.mathalarm.provider.CalendarProvider
import com.ixderia.mathalarm.usecases.AddAlarm
import com.ixderia.mathalarm.usecases.CancelAlarm
import com.ixderia.mathalarm.usecases.ClearAlarms
import com.ixderia.mathalarm.usecases.DeleteAlarm
import com.ixderia.mathalarm.usecases.FindAlarm
import com.ixderia.mathalarm.usecases.GetSavedAlarms
import com.ixderia.mathalarm.usecases.RescheduleFutureAlarms
import com.ixderia.mathalarm.usecases.ScheduleAlarm
import com.ixderia.mathalarm.usecases.ScheduleNextAlarm

/** The use cases the view models and the receiver call, with what they need beside them. */
data class Usecases(
    val addAlarm: AddAlarm,
    val cancelAlarm: CancelAlarm,
    val clearAlarms: ClearAlarms,
    val deleteAlarm: DeleteAlarm,
    val findAlarm: FindAlarm,
    val getSavedAlarms: GetSavedAlarms,
    val rescheduleFutureAlarms: RescheduleFutureAlarms,
    val scheduleAlarm: ScheduleAlarm,
    val scheduleNextAlarm: ScheduleNextAlarm,
    val alarmInteractor: AlarmInteractor,
    val notificationInteractor: NotificationInteractor,
    val calendarProvider: CalendarProvider
)
