/*
 * No-argument callback that sets the shared delete-all dialog flag to false each time it runs.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.runtime.MutableState

internal class HideDeleteAllAlarmsDialog(
    private val deleteAllAlarmsDialog: MutableState<Boolean>
): () -> Unit{
    override fun invoke() {
        deleteAllAlarmsDialog.value = false
    }
}
