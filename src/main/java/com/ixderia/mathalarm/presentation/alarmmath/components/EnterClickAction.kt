/*
 * Binds one math problem at construction, so each call sends the enter event carrying that same
 * problem to the view model.
 */
package com.ixderia.mathalarm.presentation.alarmmath.components

import com.ixderia.mathalarm.presentation.alarmmath.AlarmMathViewModel
import com.ixderia.mathalarm.presentation.alarmmath.MathProblem
import com.ixderia.mathalarm.presentation.alarmmath.MathScreenEvent

class EnterClickAction(
    private val viewModel: AlarmMathViewModel,
    private val problem: MathProblem
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(MathScreenEvent.OnEnterClick(problem))
    }
}
