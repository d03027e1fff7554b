/*
 * Turns a delete request for one alarm into an OnDeleteAlarmClick event sent to the list view
 * model, whose onEvent decides what deletion does.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.presentation.alarmlist.AlarmListEvent
import com.ixderia.mathalarm.presentation.alarmlist.AlarmListViewModel

internal class DeleteAlarmRequest(
    private val viewModel: AlarmListViewModel
): (Alarm) -> Unit{
    override fun invoke(alarm: Alarm) {
        viewModel.onEvent(AlarmListEvent.OnDeleteAlarmClick(alarm))
    }
}
