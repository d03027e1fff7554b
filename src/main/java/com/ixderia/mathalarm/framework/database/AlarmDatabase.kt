/*
 * Room's database for the single alarms table at schema version 1; alarmDao is how everything else
 * reaches it.
 */
package com.ixderia.mathalarm.framework.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [AlarmEntity::class], version = 1, exportSchema = false)
abstract class AlarmDatabase : RoomDatabase() {
    abstract fun alarmDao(): AlarmDao

    companion object {
        const val DATABASE_NAME = "alarm_database"
    }
}
