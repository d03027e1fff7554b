/*
 * Defines the user actions and tone errors the math alarm screen sends its view model, each with
 * the data it needs.
 */
package com.ixderia.mathalarm.presentation.alarmmath

sealed class MathScreenEvent {
    data class EnteredAnswer(val value: String) : MathScreenEvent()
    data class OnEnterClick(val problem: MathProblem) : MathScreenEvent()
    data class OnSnoozeClick(val alarmId: Long) : MathScreenEvent()
    object OnClearClick : MathScreenEvent()
    data class OnToneError(val message: String) : MathScreenEvent()
}
