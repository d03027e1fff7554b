/*
 * Acts as the vibrate switch's (Boolean) -> Unit callback and wraps each new checked value in a
 * ToggleVibrate event for the view model.
 */
package com.ixderia.mathalarm.presentation.alarmsettings.components

import com.ixderia.mathalarm.presentation.alarmsettings.AddEditAlarmEvent
import com.ixderia.mathalarm.presentation.alarmsettings.AlarmSettingsViewModel

internal class ToggleVibrateAction(
    private val viewModel: AlarmSettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(vibrate: Boolean) {
        viewModel.onEvent(AddEditAlarmEvent.ToggleVibrate(vibrate))
    }

}
