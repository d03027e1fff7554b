/*
 * Sets a shared Compose boolean to true so that composables reading it recompose and show the
 * dialog.
 */
package com.ixderia.mathalarm.presentation.alarmsettings.components

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(
    private val showDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialogState.value = true
    }

}
