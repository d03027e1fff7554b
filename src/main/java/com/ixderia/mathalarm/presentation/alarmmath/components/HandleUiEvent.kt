/*
 * Acts on one-shot UI events from the math view model by showing a snackbar, finishing the alarm
 * screen, or stopping vibration and hiding the keyboard. The vibrator comes in a shared mutable
 * reference, so clearing it here is seen by anything holding that same reference.
 */
package com.ixderia.mathalarm.presentation.alarmmath.components

import android.os.Vibrator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import com.ixderia.mathalarm.framework.database.AlarmEntity
import com.ixderia.mathalarm.framework.database.AlarmMapper
import com.ixderia.mathalarm.presentation.alarmmath.AlarmMathViewModel
import kotlin.jvm.internal.Ref

suspend fun handleUiEvent(
    event: AlarmMathViewModel.UiEvent,
    snackbarHostState: SnackbarHostState,
    alarm: AlarmEntity,
    viewModel: AlarmMathViewModel,
    navController: NavHostController,
    vibrator: Ref.ObjectRef<Vibrator?>,
    keyboardController: SoftwareKeyboardController?
) {
    when (event) {
        is AlarmMathViewModel.UiEvent.ShowSnackbar -> {
            // showSnackbar suspends until the snackbar is dismissed or acted on, so this call does
            // not return right away.
            snackbarHostState.showSnackbar(event.message)
        }
        is AlarmMathViewModel.UiEvent.CompleteAndClose -> {
            // Only non-repeating alarms are completed
            if (!alarm.repeat) {
                viewModel.completeAlarm(AlarmMapper().mapToDomainModel(alarm))
            }

            // If the previous entry set the "fromSheet" flag, pass the alarm back to it
            val fromSheet = navController.previousBackStackEntry?.savedStateHandle?.remove<Boolean>(MathScreen.FROM_SHEET_KEY)
            if (fromSheet != null) {
                navController.previousBackStackEntry?.savedStateHandle?.set(MathScreen.TEST_ALARM_KEY, alarm)
            }

            // Popping comes after the handoff, so the previous entry's saved state already holds
            // the alarm when it resumes.
            navController.popBackStack()
        }
        is AlarmMathViewModel.UiEvent.StopVibrateAndHideKeyboard -> {
            vibrator.element?.cancel()
            // With the reference cleared, a later cancel through it does nothing.
            vibrator.element = null
            keyboardController?.hide()
        }
    }
}
