/*
 * Passes the repeat-day string from the day chooser to the view model unchanged, wrapped in a
 * ToggleDayChooser event.
 */
package com.ixderia.mathalarm.presentation.alarmsettings.components

import com.ixderia.mathalarm.presentation.alarmsettings.AddEditAlarmEvent
import com.ixderia.mathalarm.presentation.alarmsettings.AlarmSettingsViewModel

internal class ToggleDayAction(private val viewModel: AlarmSettingsViewModel) : (String) -> Unit {
    override fun invoke(repeatDays: String) {
        viewModel.onEvent(AddEditAlarmEvent.ToggleDayChooser(repeatDays))
    }
}
