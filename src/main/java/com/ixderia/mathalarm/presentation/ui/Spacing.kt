/*
 * Hands out one shared Spacing instance through a MaterialTheme extension, so callers read the
 * same small, medium and extra-medium gaps.
 */
package com.ixderia.mathalarm.presentation.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Spacing(
    val small: Dp = 4.dp,
    val medium: Dp = 16.dp,
    val extraMedium: Dp = 24.dp
)

private val appSpacing = Spacing()

val MaterialTheme.spacing: Spacing
    get() = appSpacing
