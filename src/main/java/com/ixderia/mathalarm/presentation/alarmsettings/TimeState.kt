package com.ixderia.mathalarm.presentation.alarmsettings

/** The alarm's time of day, in 24-hour form. */
data class TimeState(val hour: Int, val minute: Int)
