/*
 * Hands back the repository's flow of saved alarm lists, so callers see each list it emits.
 */
package com.ixderia.mathalarm.usecases

import com.ixderia.mathalarm.data.AlarmRepository
import com.ixderia.mathalarm.domain.model.Alarm
import kotlinx.coroutines.flow.Flow

class GetSavedAlarms(private val alarmRepository: AlarmRepository) {
    operator fun invoke(): Flow<List<Alarm>> {
        return alarmRepository.getSavedAlarms()
    }
}
