/*
 * Filters text-field input into an answer event for the view model.
 */
package com.ixderia.mathalarm.presentation.alarmmath.components

import com.ixderia.mathalarm.presentation.alarmmath.AlarmMathViewModel
import com.ixderia.mathalarm.presentation.alarmmath.MathScreenEvent

class DigitsInputAction(
    private val viewModel: AlarmMathViewModel
) : (String) -> Unit {
    override fun invoke(newVal: String) {
        // Input longer than 8 characters is ignored; otherwise only its digits are kept
        if (newVal.length <= MathScreen.MAX_ANSWER_CHARS) {
            // The limit is checked on the raw text, so non-digits count toward it; "1a2-3" sends
            // "123", and input with no digits sends an empty answer.
            val digitsOnly = buildString { newVal.forEach { if (it.isDigit()) append(it) } }
            viewModel.onEvent(MathScreenEvent.EnteredAnswer(digitsOnly))
        }
    }
}
