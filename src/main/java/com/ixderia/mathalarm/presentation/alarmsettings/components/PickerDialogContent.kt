/*
 * Lays out a picker dialog body as a centered column of title, content and a row of buttons. Each
 * slot gets its own LocalContentColor, so text inside picks up its theme color without setting
 * one.
 */
package com.ixderia.mathalarm.presentation.alarmsettings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PickerDialogContent(
    title: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    buttons: @Composable RowScope.() -> Unit
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The title takes the muted onSurfaceVariant color.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant
    ) { title() }
    // The body uses the standard alert dialog text color.
    CompositionLocalProvider(
        LocalContentColor provides AlertDialogDefaults.textContentColor
    ) { content() }
    // The buttons are placed in a Row so they sit side by side, tinted with the primary color.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.primary
    ) { Row { buttons() } }
}
