package com.ixderia.mathalarm.presentation.alarmlist.components

/** Runs [action] with the exact-alarm permission, else shows the permission dialog. */
internal fun checkPermissionAndPerformAction(
    hasPermission: Boolean,
    action: () -> Unit,
    showDialog: () -> Unit
) {
    if (hasPermission) action() else showDialog()
}
