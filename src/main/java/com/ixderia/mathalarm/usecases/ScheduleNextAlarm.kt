package com.ixderia.mathalarm.usecases

import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.interactors.AlarmInteractor

class ScheduleNextAlarm(
    private val alarmInteractor: AlarmInteractor
) {
    /**
     * After a ring: a repeating alarm is set for the next of its repeat days; a one-time alarm is
     * left alone.
     */
    operator fun invoke(alarm: Alarm) {
        if (alarm.repeat) {
            alarmInteractor.schedule(alarm, true)
        }
    }
}
