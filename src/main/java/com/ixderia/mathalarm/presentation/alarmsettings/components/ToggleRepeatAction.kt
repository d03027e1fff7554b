/*
 * Acts as the repeat switch's (Boolean) -> Unit callback and wraps each new checked value in a
 * ToggleRepeat event for the view model.
 */
package com.ixderia.mathalarm.presentation.alarmsettings.components

import com.ixderia.mathalarm.presentation.alarmsettings.AddEditAlarmEvent
import com.ixderia.mathalarm.presentation.alarmsettings.AlarmSettingsViewModel

internal class ToggleRepeatAction(private val viewModel: AlarmSettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(repeat: Boolean) {
        viewModel.onEvent(AddEditAlarmEvent.ToggleRepeat(repeat))
    }
}
