package com.ixderia.mathalarm.domain.model

/**
 * The alarm as the app works with it. [repeatDays] holds one 'T' or 'F' a day, Sunday first; an
 * [alarmId] of 0 marks an alarm that is not stored yet.
 */
data class Alarm(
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
)
