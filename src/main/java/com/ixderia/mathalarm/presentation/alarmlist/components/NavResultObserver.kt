/*
 * Builds a lifecycle observer that, on every resume, looks for an AlarmEntity stored under
 * MathScreen.TEST_ALARM_KEY in the current back stack entry's saved state. If one is found, it
 * goes through buildArgAndNavigate to the alarm settings screen. Every other event except destroy
 * is ignored.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import com.ixderia.mathalarm.framework.database.AlarmEntity
import com.ixderia.mathalarm.presentation.alarmmath.components.MathScreen

fun NavResultObserver(navController: NavHostController) = object : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // An alarm handed back through the saved state opens its settings screen
                navController.currentBackStackEntry?.savedStateHandle?.remove<AlarmEntity>(MathScreen.TEST_ALARM_KEY)?.let {
                    buildArgAndNavigate(
                        value = it,
                        onNavigate = NavigateToSettingsAlarm(navController)
                    )
                }
            }
            // On destroy, the observer detaches itself from the lifecycle of whichever entry is
            // current at that moment.
            Lifecycle.Event.ON_DESTROY -> {
                navController.currentBackStackEntry?.lifecycle?.removeObserver(this)
            }
            else -> Unit
        }
    }
}
