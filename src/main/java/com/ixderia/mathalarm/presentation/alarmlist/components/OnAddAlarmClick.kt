/*
 * No-argument callback that forwards the OnAddAlarmClick event to the list view model. It holds no
 * state besides that view model.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import com.ixderia.mathalarm.presentation.alarmlist.AlarmListEvent
import com.ixderia.mathalarm.presentation.alarmlist.AlarmListViewModel

internal class OnAddAlarmClick(
    private val viewModel: AlarmListViewModel
): () -> Unit{
    override fun invoke() {
        viewModel.onEvent(AlarmListEvent.OnAddAlarmClick)
    }
}
