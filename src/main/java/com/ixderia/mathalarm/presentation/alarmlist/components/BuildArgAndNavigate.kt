package com.ixderia.mathalarm.presentation.alarmlist.components

import android.net.Uri
import com.ixderia.mathalarm.framework.database.AlarmEntity
import com.ixderia.mathalarm.framework.database.alarmJsonAdapter

/** Hands the alarm on as URL-encoded JSON, the form the settings route carries it in. */
internal fun buildArgAndNavigate(value: AlarmEntity, onNavigate: (String) -> Unit) {
    onNavigate(Uri.encode(alarmJsonAdapter.toJson(value)))
}
