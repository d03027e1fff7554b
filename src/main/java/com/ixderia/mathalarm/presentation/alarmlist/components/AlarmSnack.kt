/*
 * Hosts snackbars for the given state; each message shown through that SnackbarHostState is drawn
 * as a standard Material 3 Snackbar.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun AlarmSnack(snackbarHostState: SnackbarHostState) {
    SnackbarHost(hostState = snackbarHostState) { data ->
        Snackbar(snackbarData = data)
    }
}
