package com.ixderia.mathalarm.screens.alarmmath

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixderia.mathalarm.AlarmReceiver
import com.ixderia.mathalarm.database.Alarm
import com.ixderia.mathalarm.database.AlarmRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AlarmMathViewModel(
    private val repository: AlarmRepository
) : ViewModel() {

    var alarm = MutableLiveData<Alarm>()

    var currentAlarm = MutableLiveData<Alarm>()

    fun getAlarm(key: Long) = viewModelScope.launch {
        val latestAlarm = repository.getLatestAlarmFromDatabase()
        // A key of 0 selects the most recently stored alarm, which requires at least one alarm to
        // exist.
        val finalAlarm = if (key != 0L) {
            repository.findAlarm(key)
        } else {
            repository.findAlarm(latestAlarm!!.alarmId)
        }
        alarm.postValue(finalAlarm)
    }

    fun onUpdate(alarm: Alarm) {
        viewModelScope.launch {
            repository.update(alarm)
            // Read back after the update so observers see the stored row.
            currentAlarm.value = repository.getLatestAlarmFromDatabase()
        }
    }

    /**
     * Requires currentAlarm to be set, and its repeatDays to hold at least seven characters, where
     * 'T' marks a selected day.
     */
    fun cancelAlarm(context: Context?) {
        val intent = Intent(context, AlarmReceiver::class.java)
        // Cancel alarms for specific days selected
        for (i in 0..6) {
            // Get days for which alarm should be cancelled
            if (currentAlarm.value!!.repeatDays[i] == 'T') {
                // Request code concatenates day index, hour and minute as text, e.g. day 2, 7:05
                // gives "275", so 275.
                val id = "$i${currentAlarm.value!!.hour}${currentAlarm.value!!.minute}".toInt()
                // Get Pending intent for corresponding alarm to cancel
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    id,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
                val alarmManager =
                    context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Cancel alarm
                alarmManager.cancel(pendingIntent)
                pendingIntent.cancel()
            }
        }
    }

    fun onClear() {
        viewModelScope.launch {
            // Clear the repository.
            repository.clear()
            //Clear current alarm
            currentAlarm.value = null
        }
    }

}
