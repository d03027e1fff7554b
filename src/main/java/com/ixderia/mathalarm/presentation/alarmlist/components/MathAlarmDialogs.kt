/*
 * Shows a two-button alert dialog whose texts and confirm action come from DialogArguments, and a
 * preview of it. The caller keeps the open flag and decides when to change it.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ixderia.mathalarm.presentation.ui.MathAlarmTheme

@Composable
fun MathAlarmDialog(
    arguments: DialogArguments,
    isDialogOpen: Boolean,
    onDismissRequest: () -> Unit
) {
    // When the flag is false, nothing is composed, so hiding the dialog is up to the caller.
    if (isDialogOpen)
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                Button(onClick = arguments.onConfirmAction) {
                    Text(arguments.confirmText)
                }
            },
            dismissButton = {
                Button(onClick = onDismissRequest) { Text(arguments.dismissText) }
            },
            title = {
                Text(arguments.title)
            },
            text = {
                Text(arguments.text)
            },
        )
}

@Preview
@Composable
fun DialogPreview() {
    MathAlarmTheme{
        // Passing true makes the preview render the dialog open.
        MathAlarmDialog(
            arguments = DialogArguments(
                "Dismiss",
                "Title",
                "Text",
                "Confirm",
                {}
            ), true, {})
    }

}
