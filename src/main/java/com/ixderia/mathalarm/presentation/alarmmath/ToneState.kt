package com.ixderia.mathalarm.presentation.alarmmath

sealed class ToneState(val total: Int) {
    class Countdown(total: Int, val seconds: Int) : ToneState(total) {
    }

    /**
     * The seconds value becomes total, so a default Stopped reports a total of zero.
     */
    class Stopped(seconds: Int = 0) : ToneState(seconds) {

    }
}
