package com.ixderia.mathalarm.presentation.alarmlist.components

import android.net.Uri
import com.ixderia.mathalarm.framework.database.AlarmEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** Hands the alarm on as URL-encoded JSON, the form the settings route carries it in. */
internal fun buildArgAndNavigate(value: AlarmEntity, onNavigate: (String) -> Unit) {
    val adapter = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        .adapter(AlarmEntity::class.java)
    onNavigate(Uri.encode(adapter.toJson(value)))
}
