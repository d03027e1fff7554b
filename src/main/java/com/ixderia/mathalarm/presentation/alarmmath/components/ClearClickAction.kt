/*
 * Wraps a clear-button press as a no-argument function that sends the clear event to the view
 * model.
 */
package com.ixderia.mathalarm.presentation.alarmmath.components

import com.ixderia.mathalarm.presentation.alarmmath.AlarmMathViewModel
import com.ixderia.mathalarm.presentation.alarmmath.MathScreenEvent

class ClearClickAction(
    private val viewModel: AlarmMathViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(MathScreenEvent.OnClearClick)
    }
}
