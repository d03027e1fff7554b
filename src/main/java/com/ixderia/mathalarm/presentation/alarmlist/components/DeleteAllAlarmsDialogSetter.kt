/*
 * Writes the given Boolean into the shared delete-all dialog state, so one callback can both raise
 * and clear it.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.runtime.MutableState

internal class DeleteAllAlarmsDialogSetter(
    val deleteAllAlarmsDialog: MutableState<Boolean>
): (Boolean) -> Unit{
    override fun invoke(show: Boolean) {
        deleteAllAlarmsDialog.value = show
    }
}
