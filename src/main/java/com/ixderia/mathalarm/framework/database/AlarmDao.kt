/*
 * Room turns this interface into the SQL access for the alarms table. Lookups that may find
 * nothing return null, both list queries are ordered by ascending id, and getLatest takes the row
 * with the highest id. The Flow from getAllFlow emits again whenever the table changes, so
 * collectors follow inserts, updates and deletes.
 */
package com.ixderia.mathalarm.framework.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface AlarmDao {
    /** An alarm with the id of a stored one replaces it. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(alarm: AlarmEntity): Long

    @Update
    suspend fun update(alarm: AlarmEntity)

    @Delete
    suspend fun delete(alarm: AlarmEntity)

    @Query("DELETE FROM alarms WHERE alarmId = :alarmId")
    suspend fun deleteWithId(alarmId: Long)

    @Query("SELECT * FROM alarms WHERE alarmId = :alarmId")
    suspend fun find(alarmId: Long): AlarmEntity?

    @Query("SELECT * FROM alarms ORDER BY alarmId DESC LIMIT 1")
    suspend fun getLatest(): AlarmEntity?

    @Query("SELECT * FROM alarms ORDER BY alarmId")
    suspend fun getAll(): List<AlarmEntity>

    @Query("SELECT * FROM alarms ORDER BY alarmId")
    fun getAllFlow(): Flow<List<AlarmEntity>>

    @Query("DELETE FROM alarms")
    suspend fun clear()
}
