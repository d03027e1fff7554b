package com.ixderia.mathalarm.framework.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.Serializable

/**
 * The stored alarm. Serializable, so a SavedStateHandle can hold it; Moshi writes it as JSON for
 * the navigation routes.
 */
@Entity(tableName = "alarms")
data class AlarmEntity(
    @PrimaryKey(autoGenerate = true)
    val alarmId: Long = 0L,
    val title: String = "",
    val hour: Int = 0,
    val minute: Int = 0,
    val repeat: Boolean = false,
    val repeatDays: String = "FFFFFFF",
    val isOn: Boolean = true,
    val difficulty: Int = 1,
    val alarmTone: String = "",
    val vibrate: Boolean = true,
    val snooze: Int = 5,
    val scheduleId: Int = 0
) : Serializable

/** The alarm's JSON form, as the navigation routes and the notification's intent carry it. */
val alarmJsonAdapter: JsonAdapter<AlarmEntity> =
    Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(AlarmEntity::class.java)
