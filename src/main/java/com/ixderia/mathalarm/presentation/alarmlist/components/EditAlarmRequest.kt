/*
 * Handles an edit request for an alarm. It sets the loading flag, then passes
 * checkPermissionAndPerformAction three things: the current exact-alarm permission result, an
 * EditAlarmClick for the alarm, and a ShowPermissionDialogOnEdit that raises the permission
 * dialog.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.runtime.MutableState
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.framework.app.permission.AlarmPermission
import com.ixderia.mathalarm.presentation.alarmlist.AlarmListViewModel

internal class EditAlarmRequest(
    private val alarmPermission: AlarmPermission,
    private val isLoading: MutableState<Boolean>,
    private val viewModel: AlarmListViewModel,
    private val showPermissionDialog: MutableState<Boolean>
) : (Alarm) -> Unit {
    override fun invoke(alarm: Alarm) {
        // The loading flag is set before the permission check and is not cleared in this class.
        isLoading.value = true
        checkPermissionAndPerformAction(
            hasPermission = alarmPermission.hasExactAlarmPermission(),
            action = EditAlarmClick(viewModel, alarm),
            showDialog = ShowPermissionDialogOnEdit(showPermissionDialog)
        )
    }
}
