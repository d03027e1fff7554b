/*
 * Shows the app's theme choice as one radio row per AppThemeOptions value, with a back arrow that
 * navigates up. The screen keeps no state: the selected theme comes in as a parameter, and a tap
 * only reports the option through onThemeChange. The selection moves only when the caller passes
 * the new theme back in.
 */
package com.ixderia.mathalarm.presentation.appsettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.ixderia.mathalarm.R
import com.ixderia.mathalarm.presentation.ui.spacing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppSettingsScreen(
    navController: NavHostController,
    theme: AppThemeOptions,
    onThemeChange: (AppThemeOptions) -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(id = R.string.settings_setting_title)) },
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Rows follow the enum's declaration order, and the row whose option equals theme is
            // marked selected.
            AppThemeOptions.values().forEach { option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(selected = option == theme, onClick = { onThemeChange(option) })
                        .padding(MaterialTheme.spacing.medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With a null onClick the radio button only draws the selection, and taps are
                    // left to the row.
                    RadioButton(selected = option == theme, onClick = null)
                    Text(
                        text = stringResource(id = option.labelId),
                        modifier = Modifier.padding(start = MaterialTheme.spacing.medium)
                    )
                }
            }
        }
    }
}
