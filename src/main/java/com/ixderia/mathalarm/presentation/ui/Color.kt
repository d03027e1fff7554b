/*
 * Declares the app's fixed colours, each a fully opaque ARGB value; three of them feed the theme's
 * colour schemes.
 */
package com.ixderia.mathalarm.presentation.ui

import androidx.compose.ui.graphics.Color

val LightPrimary = Color(0xFF1565C0)
val DarkPrimary = Color(0xFF263238)
val DarkAccent = Color(0xFF90CAF9)

val clearButtonColor = Color(0xFFC62828)
val snoozeButtonColor = Color(0xFFEF6C00)
val enterButtonColor = Color(0xFF2E7D32)

val unSelectedDay = Color(0xFFE0E0E0)
