/*
 * Cancels every alarm in the given list through the interactor, then clears the repository.
 */
package com.ixderia.mathalarm.usecases

import com.ixderia.mathalarm.data.AlarmRepository
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.interactors.AlarmInteractor

class ClearAlarms(
    private val alarmRepository: AlarmRepository,
    private val alarmInteractor: AlarmInteractor
) {
    suspend operator fun invoke(alarms: List<Alarm>) {
        alarms.forEach { alarm ->
            alarmInteractor.cancel(alarm)
        }
        // This runs only after all the cancels; an empty list just clears the repository.
        alarmRepository.clear()
    }
}
