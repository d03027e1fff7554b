/*
 * Wraps an OutlinedTextField that fills the width and keeps to one line. The text state stays with
 * the caller, which gets each edit through onValueChange and must pass the new value back.
 */
package com.ixderia.mathalarm.presentation.alarmsettings.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun LabelTextField(
    value: TextFieldValue,
    placeholder: @Composable () -> Unit,
    label: @Composable () -> Unit,
    onValueChange: (TextFieldValue) -> Unit
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = placeholder,
        label = label,
        singleLine = true
    )
}
