/*
 * Holds one alarm and passes it to the view model's onUpdate when invoked. UpdateAlarmRequest
 * supplies it as the action for its permission check.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.presentation.alarmlist.AlarmListViewModel

internal class UpdateAlarm(
    private val viewModel: AlarmListViewModel,
    private val alarm: Alarm
): () -> Unit{
    override fun invoke() {
        viewModel.onUpdate(alarm)
    }
}
