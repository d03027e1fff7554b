/*
 * Saves an alarm through the repository and returns the Long the repository gives back.
 */
package com.ixderia.mathalarm.usecases

import com.ixderia.mathalarm.data.AlarmRepository
import com.ixderia.mathalarm.domain.model.Alarm

class AddAlarm(
    private val alarmRepository: AlarmRepository) {
    suspend operator fun invoke(alarm: Alarm): Long {
        return alarmRepository.addAlarm(alarm)
    }
}
