/*
 * Wraps the alarm list snackbar as a plain (Composer, Int) function object, so it can be passed
 * where a composable lambda is expected. When invoke is not skipped, it runs AlarmSnack with the
 * held SnackbarHostState, and brackets that call with trace events only while tracing is on.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class AlarmSnackContent(
    private val snackbarHostState: SnackbarHostState
): (Composer, Int) -> Unit{
    override fun invoke(composer: Composer, changed: Int) {
        // In Compose's changed flags, the 0xb bits equal 2 when the caller reports that no inputs
        // changed. If the composer is also skipping, the whole group is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -322537514, changed, -1,
                    "com.ixderia.mathalarm.presentation.alarmlist.components.ListDisplayScreen.<anonymous>.<anonymous>.<anonymous> (AlarmListScreen.kt:181)"
                )
            }
            // A plain invoke can't call a composable: it calls one through its compiled form.
            @Suppress("UNCHECKED_CAST")
            val content = @Composable { AlarmSnack(snackbarHostState = snackbarHostState) } as (Composer, Int) -> Unit
            content(composer, changed)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
