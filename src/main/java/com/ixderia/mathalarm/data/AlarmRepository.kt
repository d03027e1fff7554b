/*
 * Passes each alarm operation straight to the Room data source and returns whatever the data
 * source returns, so callers above never touch Room. getSavedAlarms is the one call that does not
 * suspend, because it hands back a Flow of the alarm list instead of a single result.
 */
package com.ixderia.mathalarm.data

import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.framework.RoomAlarmDataSource
import kotlinx.coroutines.flow.Flow

class AlarmRepository(private val dataSource: RoomAlarmDataSource) {
    /** Returns the id the alarm is stored under. */
    suspend fun addAlarm(alarm: Alarm): Long = dataSource.add(alarm)

    suspend fun findAlarm(alarmId: Long): Alarm? = dataSource.find(alarmId)

    suspend fun deleteAlarm(alarm: Alarm) = dataSource.delete(alarm)

    suspend fun deleteAlarmWithId(alarmId: Long) = dataSource.deleteWithId(alarmId)

    suspend fun getLatestAlarm(): Alarm? = dataSource.getLatest()

    suspend fun updateAlarm(alarm: Alarm) = dataSource.update(alarm)

    suspend fun getAlarms(): List<Alarm> = dataSource.getAll()

    fun getSavedAlarms(): Flow<List<Alarm>> = dataSource.getAllFlow()

    suspend fun clear() = dataSource.clear()
}
