package com.ixderia.mathalarm.presentation.alarmmath

sealed class ToneState(val total: Int) {
    class Countdown(total: Int, val seconds: Int) : ToneState(total) {
    }

    /**
     * A default Stopped reports a total of zero.
     */
    class Stopped(total: Int = 0) : ToneState(total) {

    }
}
