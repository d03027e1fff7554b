/*
 * Sets the shared permission dialog flag to true. EditAlarmRequest passes it as the dialog action
 * of its permission check.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.runtime.MutableState

internal class ShowPermissionDialogOnEdit(
    private val showPermissionDialog: MutableState<Boolean>
): () -> Unit{
    override fun invoke() {
       showPermissionDialog.value = true
    }
}
