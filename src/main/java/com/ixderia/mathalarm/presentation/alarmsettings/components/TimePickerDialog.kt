/*
 * Shows a dialog for choosing the wake-up time, with a button to switch between a clock-face
 * picker and keyboard entry. The caller owns the TimePickerState, and the dialog itself keeps only
 * the current display mode in remembered state. TimePickerDialog builds the title, the row of
 * buttons and the picker content, then hands them to PickerDialog. PickerDialog places them in a
 * BasicAlertDialog on a rounded, theme-coloured Surface. Both the Dismiss button and a dismiss
 * request from the dialog go to the same onCancel callback.
 */
package com.ixderia.mathalarm.presentation.alarmsettings.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.ixderia.mathalarm.presentation.ui.DarkPrimary
import com.ixderia.mathalarm.presentation.ui.MathAlarmTheme
import java.time.LocalTime

/**
 * The mode starts as Picker each time the dialog enters composition, but the time itself lives in
 * the caller's timeState, so it is not reset here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerDialog(
    timeState: TimePickerState,
    onCancel: () -> Unit,
    onConfirm: (LocalTime) -> Unit,
    modifier: Modifier = Modifier,
    darkTheme: Boolean = false
) {
    // The MutableState object itself is passed to TimePickerDialogModeChange. The mode property
    // below reads it by delegation, so any write to it recomposes this dialog.
    val modeState = remember { mutableStateOf(DisplayMode.Picker) }
    val mode by modeState

    // onCancel serves as both the dismiss request, such as a back press or an outside tap, and the
    // Dismiss button's action, so every way of closing without confirming takes one path.
    PickerDialog(
        onDismissRequest = onCancel,
        title = {
            Text(text = "Select time to wake up")
        },
        darkTheme = darkTheme,
        buttons = {
            DisplayModeToggleButton(
                displayMode = mode,
                onDisplayModeChange = TimePickerDialogModeChange(modeState)
            )

            Spacer(Modifier.weight(1f))

            TextButton(
                onClick = onCancel,
                content = { Text("Dismiss") }
            )
            TextButton(
                onClick = TimePickerDialogConfirm(timeState, onConfirm),
                content = { Text("OK") }
            )
        },
        modifier = modifier
    ) {
        val contentModifier = Modifier.padding(horizontal = 24.dp)
        // Both branches bind the same timeState and padding, so an hour and minute chosen on the
        // dial still show after switching to text input, and the reverse also holds.
        if (mode == DisplayMode.Picker) {
            TimePicker(
                state = timeState,
                modifier = contentModifier
            )
        } else if (mode == DisplayMode.Input) {
            TimeInput(
                state = timeState,
                modifier = contentModifier
            )
        }
    }
}

/**
 * The button always offers the mode that is not shown. In Picker it shows the Edit icon and
 * reports Input; in Input it shows DateRange and reports Picker.
 */
@Composable
@ExperimentalMaterial3Api
private fun DisplayModeToggleButton(
    displayMode: DisplayMode,
    onDisplayModeChange: (DisplayMode) -> Unit,
    modifier: Modifier = Modifier
) {
    if (displayMode == DisplayMode.Picker) {
        IconButton(
            modifier = modifier,
            onClick = { onDisplayModeChange.invoke(DisplayMode.Input) },
            content = {
                Icon(
                    imageVector = Icons.Filled.Edit,
                    contentDescription = "Switch to Text Input"
                )
            }
        )
    } else if (displayMode == DisplayMode.Input) {
        IconButton(
            modifier = modifier,
            onClick = { onDisplayModeChange.invoke(DisplayMode.Picker) },
            content = {
                Icon(
                    imageVector = Icons.Default.DateRange,
                    contentDescription = "Switch to Touch Input"
                )
            }
        )
    }
}

/**
 * Minimum intrinsic width and height make the dialog take the smallest size its title, picker and
 * buttons need, rather than stretching.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PickerDialog(
    onDismissRequest: () -> Unit,
    title: @Composable () -> Unit,
    darkTheme: Boolean,
    buttons: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier
            .width(IntrinsicSize.Min)
            .height(IntrinsicSize.Min),
        // Let the dialog size itself to its content instead of the platform width
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The fill colour depends only on the darkTheme flag, giving DarkPrimary or light gray,
        // and does not come from the MaterialTheme colour scheme.
        Surface(
            shape = MaterialTheme.shapes.extraLarge,
            color = if (darkTheme) DarkPrimary else Color.LightGray,
            tonalElevation = 6.dp
        ) {
            // Title, content and buttons stack top to bottom in this order; the buttons' Row lets
            // Spacer(Modifier.weight(1f)) push the toggle to the left and the text buttons right.
            PickerDialogContent(title = title, content = content, buttons = buttons)
        }
    }
}

/**
 * The preview uses the light theme, a freshly remembered time state and empty callbacks, so
 * pressing OK or Dismiss has no effect there.
 */
@Composable
@Preview
@ExperimentalMaterial3Api
private fun TimePickerDialogPreview() {
    MathAlarmTheme(false) {
        TimePickerDialog(
            timeState = rememberTimePickerState(),
            onCancel = {},
            onConfirm = {})
    }
}
