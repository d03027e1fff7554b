/*
 * Copies all twelve fields one to one between the stored AlarmEntity and the app's Alarm, so a
 * round trip gives back an equal value with the same id. A field added to either class but left
 * out here would fall back to its default when mapped.
 */
package com.ixderia.mathalarm.framework.database

import com.ixderia.mathalarm.domain.model.Alarm

class AlarmMapper {
    fun mapToDomainModel(entity: AlarmEntity) = Alarm(
        alarmId = entity.alarmId,
        title = entity.title,
        hour = entity.hour,
        minute = entity.minute,
        repeat = entity.repeat,
        repeatDays = entity.repeatDays,
        isOn = entity.isOn,
        difficulty = entity.difficulty,
        alarmTone = entity.alarmTone,
        vibrate = entity.vibrate,
        snooze = entity.snooze,
        scheduleId = entity.scheduleId
    )

    fun mapFromDomainModel(alarm: Alarm) = AlarmEntity(
        alarmId = alarm.alarmId,
        title = alarm.title,
        hour = alarm.hour,
        minute = alarm.minute,
        repeat = alarm.repeat,
        repeatDays = alarm.repeatDays,
        isOn = alarm.isOn,
        difficulty = alarm.difficulty,
        alarmTone = alarm.alarmTone,
        vibrate = alarm.vibrate,
        snooze = alarm.snooze,
        scheduleId = alarm.scheduleId
    )
}
