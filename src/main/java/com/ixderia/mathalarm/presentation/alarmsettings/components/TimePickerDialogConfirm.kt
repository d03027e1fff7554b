package com.ixderia.mathalarm.presentation.alarmsettings.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import java.time.LocalTime

// Builds a confirm callback that passes the picked hour and minute on as a LocalTime.
@OptIn(ExperimentalMaterial3Api::class)
internal val TimePickerDialogConfirm:
    (TimePickerState, (LocalTime) -> Unit) -> () -> Unit = { timeState, onConfirm ->
    { onConfirm(LocalTime.of(timeState.hour, timeState.minute)) }
}
