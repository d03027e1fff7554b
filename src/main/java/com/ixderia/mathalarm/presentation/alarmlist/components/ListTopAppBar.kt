/*
 * Draws the alarm list's Material 3 top bar, with the app name as its title and two icon actions.
 * It holds no state: each button only forwards its tap to a callback from the caller, so the
 * screen decides what clearing alarms or opening settings does.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixderia.mathalarm.R

/**
 * These values are private to this file and set the title's spacing and text size; the object
 * shares the composable's name, so the code names it in full.
 */
private object ListTopAppBar {
    val APP_BAR_TITLE_PADDING = 4.dp
    val LIST_TITLE_FONT_SIZE = 16.sp
}

/**
 * The list's top bar: the delete action asks to clear every alarm, the settings action opens the
 * app settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListTopAppBar(
    onDeleteAll: (Boolean) -> Unit,
    onClickAppSettings: () -> Unit
) {
    // TopAppBar is experimental in Material 3, which is why the function opts in.
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.app_name),
                modifier = Modifier.padding(start = ListTopAppBar.APP_BAR_TITLE_PADDING),
                fontSize = ListTopAppBar.LIST_TITLE_FONT_SIZE
            )
        },
        actions = {
            IconButton(onClick = { onDeleteAll(true) }) {
                // Tapping this button always calls onDeleteAll with true.
                Icon(Icons.Filled.Delete, contentDescription = stringResource(id = R.string.clear_alarms))
            }
            IconButton(onClick = onClickAppSettings) {
                // Each content description comes from a string resource, so screen readers
                // announce a translated label.
                Icon(Icons.Filled.Settings, contentDescription = stringResource(id = R.string.settings_setting_title))
            }
        }
    )
}
