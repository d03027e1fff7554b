/*
 * Adapts an Int callback, such as a difficulty picker's, to the view model by wrapping each chosen
 * value in an OnDifficultyChange event.
 */
package com.ixderia.mathalarm.presentation.alarmsettings.components

import com.ixderia.mathalarm.presentation.alarmsettings.AddEditAlarmEvent
import com.ixderia.mathalarm.presentation.alarmsettings.AlarmSettingsViewModel

internal class DifficultyChangeAction(
    private val viewModel: AlarmSettingsViewModel
) : (Int) -> Unit {
    override fun invoke(difficulty: Int) {
        viewModel.onEvent(AddEditAlarmEvent.OnDifficultyChange(difficulty))
    }

}
