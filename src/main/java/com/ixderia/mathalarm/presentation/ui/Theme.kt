/*
 * Wraps content in MaterialTheme with the app's shapes and one of two colour schemes, chosen by
 * darkTheme, which defaults to the system setting. The light scheme sets only primary, and the
 * dark one sets primary and surface; every other colour keeps Material 3's defaults.
 */
package com.ixderia.mathalarm.presentation.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp)
)

private val LightColors = lightColorScheme(primary = LightPrimary)

private val DarkColors = darkColorScheme(primary = DarkAccent, surface = DarkPrimary)

@Composable
fun MathAlarmTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        shapes = shapes,
        content = content
    )
}
