/*
 * Draws the alarm title as a text field that keeps no text of its own. The shown text is read from
 * the view model's title on each composition, and each edit goes back as an EnteredTitle event.
 */
package com.ixderia.mathalarm.presentation.alarmsettings.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixderia.mathalarm.R
import com.ixderia.mathalarm.presentation.alarmsettings.AddEditAlarmEvent
import com.ixderia.mathalarm.presentation.alarmsettings.AlarmSettingsViewModel

internal class TitleFieldContent(
    private val viewModel: AlarmSettingsViewModel
) {
    @Composable
    operator fun invoke() {
        LabelTextField(
            value = viewModel.alarmTitle.value,
            placeholder = { Text(text = stringResource(id = R.string.alarm_title)) },
            label = { Text(text = stringResource(id = R.string.alarm_title)) },
            onValueChange = {
                viewModel.onEvent(AddEditAlarmEvent.EnteredTitle(it))
            }
        )
    }
}
