/*
 * Holds one alarm and, when invoked, sends an OnEditAlarmClick event for it to the list view
 * model. EditAlarmRequest hands it to checkPermissionAndPerformAction as the action.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.presentation.alarmlist.AlarmListEvent
import com.ixderia.mathalarm.presentation.alarmlist.AlarmListViewModel

internal class EditAlarmClick(
    private val viewModel: AlarmListViewModel,
    private val alarm: Alarm
    ) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(
            AlarmListEvent.OnEditAlarmClick(
                alarm
            )
        )
    }
}
