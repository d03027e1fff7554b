package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Private to this file, so only code here sees these values.
 */
private object ListTopAppBar {
    val APP_BAR_TITLE = 4.dp
    /**
     * Measured in sp, so it follows the user's font scale.
     */
    val LIST_TITLE_FONT_SIZE = 16.sp
}
