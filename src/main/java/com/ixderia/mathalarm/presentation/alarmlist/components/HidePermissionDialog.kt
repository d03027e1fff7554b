/*
 * No-argument callback that sets the shared permission dialog flag to false whenever it runs.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.runtime.MutableState

internal class HidePermissionDialog(
    private val showPermissionDialog: MutableState<Boolean>
): () -> Unit{
    override fun invoke() {
        showPermissionDialog.value = false
    }
}
