/*
 * Declares the closed set of alarm-editing events: each data class carries one setting's new
 * value, and the two objects mark payload-free actions, so a `when` over the sealed type can be
 * exhaustive.
 */
package com.ixderia.mathalarm.presentation.alarmsettings

import androidx.compose.ui.text.input.TextFieldValue

sealed class AddEditAlarmEvent {
    data class OnToneChange(val value: String): AddEditAlarmEvent()
    data class OnToneError(val message: String): AddEditAlarmEvent()
    data class EnteredTitle(val value: TextFieldValue): AddEditAlarmEvent()
    data class ChangeTime(val value: TimeState): AddEditAlarmEvent()
    data class ToggleRepeat(val value: Boolean): AddEditAlarmEvent()
    data class OnDifficultyChange(val value: Int): AddEditAlarmEvent()
    /**
     * A singleton object with no fields, so every use is the same instance.
     */
    object OnTestClick : AddEditAlarmEvent()
    data class ToggleVibrate(val value: Boolean): AddEditAlarmEvent()
    data class ToggleDayChooser(val value: String): AddEditAlarmEvent()
    data class OnSnoozeChange(val value: Int): AddEditAlarmEvent()
    object OnSaveAlarmClick : AddEditAlarmEvent()
}
