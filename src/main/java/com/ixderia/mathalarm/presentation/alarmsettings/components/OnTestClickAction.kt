/*
 * Serves as a no-argument click callback that sends a single OnTestClick event to the settings
 * view model each time it runs.
 */
package com.ixderia.mathalarm.presentation.alarmsettings.components

import com.ixderia.mathalarm.presentation.alarmsettings.AddEditAlarmEvent
import com.ixderia.mathalarm.presentation.alarmsettings.AlarmSettingsViewModel

internal class OnTestClickAction(
    private val viewModel: AlarmSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(
            AddEditAlarmEvent.OnTestClick
        )
    }
}
