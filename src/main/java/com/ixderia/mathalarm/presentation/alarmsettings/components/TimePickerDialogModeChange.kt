package com.ixderia.mathalarm.presentation.alarmsettings.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DisplayMode
import androidx.compose.runtime.MutableState

// Builds a display-mode change callback that writes the new mode into the given state.
@OptIn(ExperimentalMaterial3Api::class)
internal val TimePickerDialogModeChange: (MutableState<DisplayMode>) -> (DisplayMode) -> Unit =
    { modeState ->
        { mode -> modeState.value = mode }
    }
