package com.ixderia.mathalarm.framework.app.permission

import android.os.Build

/** The platform's version, read in one place. */
class AndroidVersion {
    /** Exact alarms need the user's permission from Android 12 (S) on. */
    fun isAtLeastS(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
