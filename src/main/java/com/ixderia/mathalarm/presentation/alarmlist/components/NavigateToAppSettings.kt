/*
 * No-argument callback that navigates the given controller to the app_settings_screen route each
 * time it runs.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.navigation.NavHostController

internal class NavigateToAppSettings(
    private val navController: NavHostController
): () -> Unit{
    override fun invoke() {
        navController.navigate("app_settings_screen")
    }
}
