/*
 * The texts and confirm action that MathAlarmDialog is given for one two-button dialog.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

data class DialogArguments(
    val dismissText: String,
    val title: String,
    val text: String,
    val confirmText: String,
    val onConfirmAction: () -> Unit
)
