/*
 * Schedules every switched-on saved alarm through the interactor.
 */
package com.ixderia.mathalarm.usecases

import com.ixderia.mathalarm.data.AlarmRepository
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.interactors.AlarmInteractor

class RescheduleFutureAlarms(
    private val alarmRepository: AlarmRepository,
    private val alarmInteractor: AlarmInteractor
) {
    suspend operator fun invoke() {
        // Collect suspends until the flow completes, and each list it emits schedules its on
        // alarms again.
        alarmRepository.getSavedAlarms().collect { alarms ->
            for (alarm in alarms.filter { it.isOn }) {
                rescheduleFutureAlarm(alarm)
            }
        }
    }

    private fun rescheduleFutureAlarm(alarm: Alarm) {
        // The alarm's repeat value is passed as the reschedule flag.
        alarmInteractor.schedule(alarm, alarm.repeat)
    }
}
