/*
 * Navigates to the settings screen, putting the given string as-is into the settingsAlarm route
 * argument. For example, "abc" yields settings_screen/settingsAlarm=abc.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.navigation.NavHostController

internal class NavigateToSettingsAlarm(
    val navController: NavHostController
): (String) -> Unit{
    override fun invoke(alarmString: String) {
        navController.navigate(
            "settings_screen/settingsAlarm={settingsAlarm}".replace(
                oldValue = "{settingsAlarm}",
                newValue = alarmString
            )
        )
    }
}
