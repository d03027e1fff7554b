/*
 * Handles an alarm update by passing checkPermissionAndPerformAction the exact-alarm permission
 * result, an UpdateAlarm for the alarm, and a ShowPermissionDialogOnUpdate. The permission result
 * is read fresh on each call. Unlike EditAlarmRequest, this class never touches a loading flag.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.runtime.MutableState
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.framework.app.permission.AlarmPermission
import com.ixderia.mathalarm.presentation.alarmlist.AlarmListViewModel

internal class UpdateAlarmRequest(
    private val alarmPermission: AlarmPermission,
    private val viewModel: AlarmListViewModel,
    private val showPermissionDialog: MutableState<Boolean>
): (Alarm) -> Unit{
    override fun invoke(alarm: Alarm) {
        checkPermissionAndPerformAction(
            hasPermission = alarmPermission.hasExactAlarmPermission(),
            action = UpdateAlarm(viewModel, alarm),
            showDialog = ShowPermissionDialogOnUpdate(showPermissionDialog)
        )
    }
}
