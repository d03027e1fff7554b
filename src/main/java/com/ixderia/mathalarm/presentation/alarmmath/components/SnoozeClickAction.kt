/*
 * Handles a snooze press by sending the alarm's id with a snooze event to the view model, then
 * leaving the screen.
 */
package com.ixderia.mathalarm.presentation.alarmmath.components

import androidx.navigation.NavHostController
import com.ixderia.mathalarm.framework.database.AlarmEntity
import com.ixderia.mathalarm.presentation.alarmmath.AlarmMathViewModel
import com.ixderia.mathalarm.presentation.alarmmath.MathScreenEvent

class SnoozeClickAction(
    private val viewModel: AlarmMathViewModel,
    private val alarm: AlarmEntity,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(MathScreenEvent.OnSnoozeClick(alarm.alarmId))
        // Leaves the screen right after sending the event, without waiting for any result.
        navController.popBackStack()
    }
}
