package com.ixderia.mathalarm.presentation.appsettings

import android.content.Context
import com.ixderia.mathalarm.R

/** Maps between the theme options and the values stored for them. */
class AppThemeOptionsMapper {
    fun mapToValue(context: Context, option: AppThemeOptions): String = context.getString(option.valueId)

    /** An unknown or missing value is the default theme's. */
    fun mapFromValue(context: Context, value: String?): AppThemeOptions {
        val stored = value ?: context.getString(R.string.pref_theme_default_value)
        return AppThemeOptions.values().firstOrNull { context.getString(it.valueId) == stored }
            ?: AppThemeOptions.SYSTEM
    }
}
