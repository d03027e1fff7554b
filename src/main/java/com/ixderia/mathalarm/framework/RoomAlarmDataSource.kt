/*
 * Wraps each DAO call with the mapper. Writes turn the Alarm into an AlarmEntity first, reads turn
 * each returned row back, and a row that is not found stays null. getAllFlow maps every list the
 * DAO's Flow emits, so collectors see only Alarm objects.
 */
package com.ixderia.mathalarm.framework

import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.framework.database.AlarmDao
import com.ixderia.mathalarm.framework.database.AlarmMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads and writes alarms through Room, mapping the stored rows to the app's [Alarm].
 */
class RoomAlarmDataSource(
    private val alarmDao: AlarmDao,
    private val mapper: AlarmMapper
) {
    /**
     * Room returns the row id of the insert, so an alarm whose id is 0 comes back with its newly
     * assigned id.
     */
    suspend fun add(alarm: Alarm): Long = alarmDao.insert(mapper.mapFromDomainModel(alarm))

    suspend fun update(alarm: Alarm) = alarmDao.update(mapper.mapFromDomainModel(alarm))

    suspend fun delete(alarm: Alarm) = alarmDao.delete(mapper.mapFromDomainModel(alarm))

    suspend fun deleteWithId(alarmId: Long) = alarmDao.deleteWithId(alarmId)

    suspend fun find(alarmId: Long): Alarm? = alarmDao.find(alarmId)?.let(mapper::mapToDomainModel)

    suspend fun getLatest(): Alarm? = alarmDao.getLatest()?.let(mapper::mapToDomainModel)

    suspend fun getAll(): List<Alarm> = alarmDao.getAll().map(mapper::mapToDomainModel)

    fun getAllFlow(): Flow<List<Alarm>> =
        alarmDao.getAllFlow().map { alarms -> alarms.map(mapper::mapToDomainModel) }

    suspend fun clear() = alarmDao.clear()
}
