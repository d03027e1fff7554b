package com.ixderia.mathalarm.presentation.appsettings

import com.ixderia.mathalarm.R

/** The themes the user can choose, with their label and stored value. */
enum class AppThemeOptions(val labelId: Int, val valueId: Int) {
    LIGHT(R.string.pref_theme_light, R.string.pref_theme_light_value),
    DARK(R.string.pref_theme_dark, R.string.pref_theme_dark_value),
    SYSTEM(R.string.pref_theme_system, R.string.pref_theme_system_value)
}
