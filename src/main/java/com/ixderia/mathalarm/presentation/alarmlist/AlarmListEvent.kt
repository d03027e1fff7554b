/*
 * Lists the user actions that the alarm list screen sends to its view model; two of them carry the
 * alarm acted on.
 */
package com.ixderia.mathalarm.presentation.alarmlist

import com.ixderia.mathalarm.domain.model.Alarm

sealed class AlarmListEvent {
    object OnAddAlarmClick : AlarmListEvent()
    data class OnEditAlarmClick(val alarm: Alarm) : AlarmListEvent()
    data class OnDeleteAlarmClick(val alarm: Alarm) : AlarmListEvent()
    object OnClearAlarmsClick : AlarmListEvent()
}
