package com.ixderia.mathalarm.presentation.alarmmath.components

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object MathScreen {
    const val TEST_ALARM_KEY = "testAlarm"
    const val FROM_SHEET_KEY = "fromSheet"
    /**
     * Android vibration timings in milliseconds: no delay, vibrate for 1000, then pause for 3000.
     */
    val DEFAULT_VIBRATION_PATTERN = longArrayOf(0, 1000, 3000)

    const val SETTINGS_ID = 1143682591

    // Loading indicator progress
    const val INITIAL_INDICATOR_PROGRESS = 0.1f
    const val PROGRESS_LABEL = "ProgressBar"
    val PROGRESS_INDICATOR_HEIGHT = 10.dp

    // Question part
    val QUESTION_FONT_SIZE = 70.sp
    const val REPEAT_INDEFINITELY = 0

    // Answer text field
    val ANSWER_FIELD_HORIZONTAL_PADDING = 56.dp
    val ANSWER_FIELD_HEIGHT = 90.dp
    val ANSWER_FIELD_CORNER_SIZE = 24.dp
    val ANSWER_FIELD_FONT_SIZE = 30.sp
    const val MAX_ANSWER_CHARS = 8

    // Button section
    val BUTTON_SECTION_HORIZONTAL_PADDING = 56.dp
    val BUTTON_SECTION_HEIGHT = 120.dp
    val ENTER_FONT_SIZE = 19.sp
    val SNOOZE_FONT_SIZE = 19.sp
    val CLEAR_FONT_SIZE = 19.sp
}
