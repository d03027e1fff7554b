/*
 * Fetches one alarm by id from the repository; the result may be null.
 */
package com.ixderia.mathalarm.usecases

import com.ixderia.mathalarm.data.AlarmRepository
import com.ixderia.mathalarm.domain.model.Alarm

class FindAlarm(
    private val alarmRepository: AlarmRepository
) {
    suspend operator fun invoke(id: Long): Alarm? {
        return alarmRepository.findAlarm(id)
    }
}
