/*
 * Holds the alarm list screen's state and turns its actions into use-case calls or one-off
 * navigation events. The stored alarms are collected into a Compose state from the moment the view
 * model is created, and the screen reads that state and collects the shared event flow. Add and
 * edit do not navigate here: they emit OpenSettings, and the screen decides how to reach the
 * settings route. Delete and clear go straight to the use cases.
 */
package com.ixderia.mathalarm.presentation.alarmlist

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.framework.Usecases
import com.ixderia.mathalarm.framework.app.permission.AlarmPermission
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class AlarmListViewModel @Inject constructor(
    private val usecases: Usecases,
    val alarmPermission: AlarmPermission
) : ViewModel() {

    /** Null until the stored alarms are first read. */
    private val _alarms = mutableStateOf<List<Alarm>?>(null)
    val alarms: State<List<Alarm>?> = _alarms

    /**
     * Has no replay or buffer, so an event emitted while no collector is active is dropped, not
     * kept for a later one.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    init {
        // Runs until viewModelScope is cancelled; each list getSavedAlarms emits replaces the
        // state whole.
        usecases.getSavedAlarms().onEach { _alarms.value = it }.launchIn(viewModelScope)
    }

    fun onEvent(event: AlarmListEvent) {
        viewModelScope.launch {
            when (event) {
                is AlarmListEvent.OnAddAlarmClick -> _eventFlow.emit(UiEvent.OpenSettings(Alarm()))
                is AlarmListEvent.OnEditAlarmClick -> _eventFlow.emit(UiEvent.OpenSettings(event.alarm))
                is AlarmListEvent.OnDeleteAlarmClick -> usecases.deleteAlarm(event.alarm)
                is AlarmListEvent.OnClearAlarmsClick -> usecases.clearAlarms(_alarms.value.orEmpty())
            }
        }
    }

    /** Stores the alarm; one that is on is scheduled, one that is off cancelled. */
    fun onUpdate(alarm: Alarm) {
        // Both calls run in one coroutine, so the alarm is stored before it is scheduled or
        // cancelled.
        viewModelScope.launch {
            usecases.addAlarm(alarm)
            if (alarm.isOn) {
                usecases.scheduleAlarm(alarm, alarm.repeat)
            } else {
                usecases.cancelAlarm(alarm)
            }
        }
    }

    sealed class UiEvent {
        data class OpenSettings(val alarm: Alarm) : UiEvent()
    }
}
