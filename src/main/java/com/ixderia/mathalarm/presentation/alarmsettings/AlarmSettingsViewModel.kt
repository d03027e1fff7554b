/*
 * Holds the alarm being edited on the settings screen and applies the screen's events to it. The
 * alarm comes from the settingsAlarm route argument, decoded from JSON and mapped to the domain
 * model, or it is a new default Alarm. Each field change replaces the state with a copy. The title
 * is kept apart as a TextFieldValue and is merged in only when the alarm is tested or saved.
 * Snackbar, test and save results go out through a shared event flow that the screen collects.
 */
package com.ixderia.mathalarm.presentation.alarmsettings

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.framework.Usecases
import com.ixderia.mathalarm.framework.database.AlarmMapper
import com.ixderia.mathalarm.framework.database.alarmJsonAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AlarmSettingsViewModel @Inject constructor(
    private val usecases: Usecases,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** The route's alarm, as JSON; none means a new alarm. */
    private val _alarm = mutableStateOf(
        savedStateHandle.get<String>("settingsAlarm")
            ?.let { alarmJsonAdapter.fromJson(it) }
            ?.let(AlarmMapper()::mapToDomainModel)
            ?: Alarm()
    )
    val alarm: State<Alarm> = _alarm

    /**
     * Seeded once from the starting alarm's title. Later edits change only this field, so
     * _alarm.value.title keeps the old text until current() merges the two.
     */
    private val _alarmTitle = mutableStateOf(TextFieldValue(_alarm.value.title))
    val alarmTitle: State<TextFieldValue> = _alarmTitle

    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    fun onEvent(event: AddEditAlarmEvent) {
        // Read once before the when, so each branch copies from the alarm as it was when the event
        // arrived.
        val alarm = _alarm.value
        when (event) {
            is AddEditAlarmEvent.OnToneChange -> _alarm.value = alarm.copy(alarmTone = event.value)
            is AddEditAlarmEvent.OnToneError -> emit(UiEvent.ShowSnackbar(event.message))
            is AddEditAlarmEvent.EnteredTitle -> _alarmTitle.value = event.value
            is AddEditAlarmEvent.ChangeTime ->
                _alarm.value = alarm.copy(hour = event.value.hour, minute = event.value.minute)
            is AddEditAlarmEvent.ToggleRepeat -> _alarm.value = alarm.copy(repeat = event.value)
            is AddEditAlarmEvent.OnDifficultyChange -> _alarm.value = alarm.copy(difficulty = event.value)
            is AddEditAlarmEvent.OnTestClick -> emit(UiEvent.TestAlarm(current()))
            is AddEditAlarmEvent.ToggleVibrate -> _alarm.value = alarm.copy(vibrate = event.value)
            is AddEditAlarmEvent.ToggleDayChooser -> _alarm.value = alarm.copy(repeatDays = event.value)
            is AddEditAlarmEvent.OnSnoozeChange -> _alarm.value = alarm.copy(snooze = event.value)
            is AddEditAlarmEvent.OnSaveAlarmClick -> viewModelScope.launch {
                // A saved alarm is on: it is stored (a new one gets its id) and scheduled.
                val saved = current().copy(isOn = true)
                // addAlarm's result is used as the id to schedule with, so a new alarm is
                // scheduled under the id it was given in storage.
                val alarmId = usecases.addAlarm(saved)
                usecases.scheduleAlarm(saved.copy(alarmId = alarmId), saved.repeat)
                // Emitted only after both the store and the schedule calls have returned.
                _eventFlow.emit(UiEvent.SaveAlarm)
            }
        }
    }

    /**
     * Merges the edited title without changing the state; for example, a stored title "" and a
     * field holding "Gym" give a copy titled "Gym".
     */
    private fun current() = _alarm.value.copy(title = _alarmTitle.value.text)

    private fun emit(event: UiEvent) {
        // Each emit runs in its own coroutine, so onEvent returns without waiting. The flow has no
        // replay, so an event with no active collector is dropped.
        viewModelScope.launch { _eventFlow.emit(event) }
    }

    sealed class UiEvent {
        data class ShowSnackbar(val message: String) : UiEvent()
        object SaveAlarm : UiEvent()
        data class TestAlarm(val alarm: Alarm) : UiEvent()
    }
}
