/*
 * Builds the Compose UI. It asks for the notification permission when one is needed, restores the
 * saved theme from shared preferences into Compose state and hosts the navigation graph. Choosing
 * a theme in app settings updates that state, which recomposes every screen, and writes the choice
 * back to preferences. openAlarm turns an intent's alarm JSON into a navigation to the math route,
 * both on first launch and on each new intent.
 */
package com.ixderia.mathalarm.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixderia.mathalarm.framework.database.alarmJsonAdapter
import com.ixderia.mathalarm.presentation.alarmlist.components.ListDisplayScreen
import com.ixderia.mathalarm.presentation.alarmmath.components.MathScreen
import com.ixderia.mathalarm.presentation.alarmsettings.components.AlarmSettingsScreen
import com.ixderia.mathalarm.presentation.appsettings.AppSettingsScreen
import com.ixderia.mathalarm.presentation.appsettings.AppThemeOptions
import com.ixderia.mathalarm.presentation.appsettings.AppThemeOptionsMapper
import com.ixderia.mathalarm.presentation.ui.MathAlarmTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The app's one activity: the alarm list, the settings and the math screen are its routes. An
 * intent with an alarm (the ringing alarm's notification) opens the math screen for it.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var themeMapper: AppThemeOptionsMapper

    /**
     * This field lets onNewIntent, which runs outside composition, navigate. It stays null until
     * setContent first composes, and until then openAlarm does nothing.
     */
    private var navController: NavHostController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ringing alarm's notification needs the user's leave from Android 13 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
        val preferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE)
        setContent {
            // remember keeps the parsed theme across recompositions; when no theme is saved, the
            // mapper receives null.
            var theme by remember {
                mutableStateOf(themeMapper.mapFromValue(this, preferences.getString(THEME_KEY, null)))
            }
            val darkTheme = when (theme) {
                AppThemeOptions.LIGHT -> false
                AppThemeOptions.DARK -> true
                AppThemeOptions.SYSTEM -> isSystemInDarkTheme()
            }
            MathAlarmTheme(darkTheme) {
                val navController = rememberNavController()
                // rememberNavController returns the same controller on each recomposition, so this
                // field always matches the one the NavHost uses.
                this.navController = navController
                NavHost(navController = navController, startDestination = LIST_ROUTE) {
                    composable(LIST_ROUTE) { ListDisplayScreen(navController, darkTheme) }
                    composable("settings_screen/settingsAlarm={settingsAlarm}") {
                        AlarmSettingsScreen(navController, darkTheme)
                    }
                    // The alarmId argument holds the alarm's JSON, since openAlarm puts the JSON
                    // into this route, and Navigation decodes it before this parse.
                    composable("math_screen/{alarmId}") { entry ->
                        val alarm = alarmJsonAdapter.fromJson(entry.arguments?.getString("alarmId").orEmpty())
                        MathScreen(navController = navController, alarm = alarm!!, darkTheme = darkTheme)
                    }
                    composable("app_settings_screen") {
                        // The state changes first, so the UI switches at once; the option's value
                        // string is stored after that.
                        AppSettingsScreen(navController, theme) { option ->
                            theme = option
                            preferences.edit().putString(THEME_KEY, themeMapper.mapToValue(this@MainActivity, option)).apply()
                        }
                    }
                }
                // Keyed on a constant, so this runs once, when the content first composes, after
                // the NavHost above has set the graph that navigate needs.
                LaunchedEffect(true) { openAlarm(intent) }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // No setIntent call is made, so openAlarm reads the new intent directly.
        openAlarm(intent)
    }

    private fun openAlarm(intent: Intent?) {
        val json = intent?.getStringExtra(ALARM_EXTRA)
        if (!json.isNullOrEmpty()) {
            // Read once, so the activity's recreation does not open it again.
            intent.removeExtra(ALARM_EXTRA)
            // Uri.encode escapes the JSON's slashes, braces and quotes, so the whole string stays
            // in the one route segment.
            navController?.navigate("math_screen/" + Uri.encode(json))
        }
    }

    companion object {
        const val ALARM_EXTRA = "alarm_extra"
        /**
         * These name the preferences file and the key under which the theme's value string is
         * stored.
         */
        const val PREFERENCES = "settings"
        const val THEME_KEY = "theme"
        private const val LIST_ROUTE = "alarm_list"
    }
}
