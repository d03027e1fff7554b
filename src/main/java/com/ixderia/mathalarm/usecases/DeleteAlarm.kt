/*
 * Removes a stored alarm, first cancelling it through the interactor when it is switched on; it
 * accepts either the alarm itself or its id.
 */
package com.ixderia.mathalarm.usecases

import com.ixderia.mathalarm.data.AlarmRepository
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.interactors.AlarmInteractor

class DeleteAlarm(
    private val alarmRepository: AlarmRepository,
    private val alarmInteractor: AlarmInteractor
) {
    suspend operator fun invoke( alarm: Alarm) {
        if (alarm.isOn) {
            alarmInteractor.cancel(alarm)
        }
        alarmRepository.deleteAlarm(alarm)
    }
    /**
     * The alarm is looked up first so its on state is known; an id with no stored alarm does
     * nothing.
     */
    suspend operator fun invoke( alarmId: Long) {
        val alarm = alarmRepository.findAlarm(alarmId)
        if (alarm != null) {
            if (alarm.isOn) {
                alarmInteractor.cancel(alarm)
            }
            alarmRepository.deleteAlarmWithId(alarmId)
        }
    }
}
