/*
 * Schedules a stored alarm and saves the schedule id that the interactor returns.
 */
package com.ixderia.mathalarm.usecases

import com.ixderia.mathalarm.data.AlarmRepository
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.interactors.AlarmInteractor

class ScheduleAlarm(
    private val alarmRepository: AlarmRepository,
    private val alarmInteractor: AlarmInteractor
) {
    suspend operator fun invoke(alarm: Alarm, reschedule: Boolean) {
        // Id 0L picks the repository's latest alarm; any other id reads the stored copy and
        // returns early when none exists.
        val alarmToSchedule = if (alarm.alarmId == 0L) {
            alarmRepository.getLatestAlarm()
        } else {
            alarmRepository.findAlarm(alarm.alarmId) ?: return
        }
        // Only scheduleId changes before the update.
        val scheduledAlarm = alarmToSchedule!!.copy(
            scheduleId = alarmInteractor.schedule(alarmToSchedule, reschedule)
        )
        alarmRepository.updateAlarm(scheduledAlarm)
        alarmRepository.getAlarms()
    }
}
