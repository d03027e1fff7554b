/*
 * Cancels an alarm through the interactor without touching the repository's stored record.
 */
package com.ixderia.mathalarm.usecases

import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.interactors.AlarmInteractor

class CancelAlarm(
    private val alarmInteractor: AlarmInteractor
) {
     operator fun invoke(alarm: Alarm) {
        alarmInteractor.cancel(alarm)
    }
}
