/*
 * Holds one math problem fixed per instance and sends it with the enter event to the view model
 * each time it is invoked.
 */
package com.ixderia.mathalarm.presentation.alarmmath.components

import com.ixderia.mathalarm.presentation.alarmmath.AlarmMathViewModel
import com.ixderia.mathalarm.presentation.alarmmath.MathProblem
import com.ixderia.mathalarm.presentation.alarmmath.MathScreenEvent

class ProblemEnterClickAction(
    private val viewModel: AlarmMathViewModel,
    private val problem: MathProblem
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(MathScreenEvent.OnEnterClick(problem))
    }
}
