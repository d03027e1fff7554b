/*
 * Handles two broadcasts. After a reboot it reschedules the stored future alarms. Otherwise it
 * loads the alarm named by the id extra, schedules that alarm's next ring and shows its
 * notification. Both paths run on one shared IO coroutine scope, and only the alarm path holds the
 * broadcast open with goAsync.
 */
package com.ixderia.mathalarm

import android.content.Context
import android.content.Intent
import com.ixderia.mathalarm.framework.Usecases
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Woken by the alarm the app schedules, and by the system after a reboot.
 */
class AlarmReceiver : Hilt_AlarmReceiver() {
    @Inject
    lateinit var usecases: Usecases

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            // Follows the stored alarms for as long as the process lives.
            scope.launch { usecases.rescheduleFutureAlarms() }
            return
        }
        val alarmId = intent.getLongExtra(ALARM_ID_EXTRA, 0L)
        val pendingResult = goAsync()
        scope.launch {
            try {
                usecases.findAlarm(alarmId)?.let { alarm ->
                    usecases.scheduleNextAlarm(alarm)
                    usecases.notificationInteractor.showNotification(alarm)
                }
            } finally {
                // This runs even when the lookup or the scheduling throws, so the system is told
                // every time that the pending broadcast is done.
                pendingResult.finish()
            }
        }
    }

    companion object {
        const val ALARM_ID_EXTRA = "alarm_id"
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
