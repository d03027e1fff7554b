/*
 * Drives the screen where a ringing alarm is dismissed by solving a math problem. The typed answer
 * lives in Compose state. A correct answer stops the tone and sends one-shot events through a
 * shared flow, which the screen collects. While the tone plays, a polling coroutine publishes a
 * ToneState countdown, and stopping the tone cancels that coroutine. Snoozing and completing run
 * in NonCancellable coroutines so the alarm changes finish after the screen closes. cancelAlarm
 * reads currentAlarm, so onUpdate must have set it first.
 */
package com.ixderia.mathalarm.presentation.alarmmath

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixderia.mathalarm.AlarmReceiver
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.data.AlarmRepository
import com.ixderia.mathalarm.framework.Usecases
import com.ixderia.mathalarm.interactors.AudioPlayer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AlarmMathViewModel @Inject constructor(
    private val repository: AlarmRepository,
    private val usecases: Usecases,
    val audioPlayer: AudioPlayer
) : ViewModel() {

    var alarm = MutableLiveData<Alarm>()

    var currentAlarm = MutableLiveData<Alarm>()

    /**
     * A key of 0 means "use the latest alarm"; if the repository then has no latest alarm, the !!
     * throws inside the coroutine. The latest alarm is fetched even when a key is given.
     */
    fun getAlarm(key: Long) = viewModelScope.launch {
        val latestAlarm = repository.getLatestAlarm()
        val finalAlarm = if (key != 0L) {
            repository.findAlarm(key)
        } else {
            repository.findAlarm(latestAlarm!!.alarmId)
        }
        alarm.postValue(finalAlarm)
    }

    fun onUpdate(alarm: Alarm) {
        viewModelScope.launch {
            repository.updateAlarm(alarm)
            // The alarm is re-read after the update finishes, so currentAlarm holds what was
            // stored rather than the argument.
            currentAlarm.value = repository.findAlarm(alarm.alarmId)
        }
    }

    /**
     * Requires currentAlarm to be non-null. repeatDays holds seven flags, and 'T' at index i marks
     * day i as active.
     */
    fun cancelAlarm(context: Context?) {
        val intent = Intent(context, AlarmReceiver::class.java)
        // Cancel alarms for specific days selected
        for (i in 0..6) {
            // Get days for which alarm should be cancelled
            if (currentAlarm.value!!.repeatDays[i] == 'T') {
                // Request code holds day index, hour and minute as digit pairs, e.g. day 2, 7:05
                // gives 20705.
                val id = i * 10000 + currentAlarm.value!!.hour * 100 + currentAlarm.value!!.minute
                // Get Pending intent for corresponding alarm to cancel
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    id,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
                // A null context makes this cast throw.
                val alarmManager =
                    context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Cancel alarm
                alarmManager.cancel(pendingIntent)
                // The alarm is removed from AlarmManager and the pending intent itself is also
                // cancelled.
                pendingIntent.cancel()
            }
        }
    }

    /**
     * After this, currentAlarm is null, so cancelAlarm would throw until onUpdate runs again.
     */
    fun onClear() {
        viewModelScope.launch {
            // Clear the repository.
            repository.clear()
            //Clear current alarm
            currentAlarm.value = null
        }
    }

    private val _state = MutableLiveData<ToneState>(ToneState.Stopped())
    val state: LiveData<ToneState> = _state

    private val _answerText = mutableStateOf("")
    val answerText: State<String> = _answerText

    /**
     * With no replay, an event emitted while nothing is collecting is dropped.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    private var timerJob: Job? = null

    init {
        // A ringing alarm's tone is already playing when the screen opens.
        if (audioPlayer.isPlaying()) startTimer()
    }

    fun onEvent(event: MathScreenEvent) {
        when (event) {
            is MathScreenEvent.EnteredAnswer -> _answerText.value = event.value
            is MathScreenEvent.OnClearClick -> _answerText.value = ""
            is MathScreenEvent.OnToneError -> emit(UiEvent.ShowSnackbar(event.message))
            is MathScreenEvent.OnEnterClick -> {
                // Text that is empty or not a whole number parses to null and counts as wrong.
                if (_answerText.value.toIntOrNull() == event.problem.answer) {
                    stopTone()
                    emit(UiEvent.StopVibrateAndHideKeyboard)
                    emit(UiEvent.CompleteAndClose)
                } else {
                    emit(UiEvent.ShowSnackbar(WRONG_ANSWER))
                }
            }
            is MathScreenEvent.OnSnoozeClick -> {
                stopTone()
                // The screen closes at once: the work must outlive this view model.
                viewModelScope.launch(NonCancellable) {
                    // An unknown id schedules nothing.
                    val alarm = usecases.findAlarm(event.alarmId) ?: return@launch
                    val time = usecases.calendarProvider.currentCalendar
                    // Calendar carries into the next hour or day, e.g. 23:55 plus 10 snooze
                    // minutes gives 00:05. Only the hour and minute are kept.
                    time.add(Calendar.MINUTE, alarm.snooze)
                    usecases.alarmInteractor.schedule(
                        alarm.copy(hour = time.get(Calendar.HOUR_OF_DAY), minute = time.get(Calendar.MINUTE)),
                        false
                    )
                }
            }
        }
    }

    /** Counts down the seconds of tone left while it plays. */
    fun startTimer() {
        // Cancelling first keeps a single countdown loop running.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (audioPlayer.isPlaying()) {
                val duration = audioPlayer.getDuration()
                // Both values are whole seconds, truncated by integer division. For example, a
                // duration of 30000 and a position of 12500 give Countdown(30, 17).
                _state.value = ToneState.Countdown(
                    duration / 1000,
                    (duration - audioPlayer.getCurrentPosition()) / 1000
                )
                delay(1000)
            }
            // Reached when playback ends on its own; stopTone cancels the job instead.
            _state.value = ToneState.Stopped()
        }
    }

    /** A one-time alarm that was solved is switched off and cancelled. */
    fun completeAlarm(alarm: Alarm) {
        // The alarm is switched off in storage before it is cancelled.
        viewModelScope.launch(NonCancellable) {
            repository.updateAlarm(alarm.copy(isOn = false))
            usecases.cancelAlarm(alarm)
        }
    }

    private fun stopTone() {
        // The timer is cancelled before state is reset so the loop cannot write a Countdown over
        // Stopped.
        timerJob?.cancel()
        audioPlayer.stop()
        _state.value = ToneState.Stopped()
    }

    private fun emit(event: UiEvent) {
        // Each event gets its own coroutine so onEvent never suspends.
        viewModelScope.launch { _eventFlow.emit(event) }
    }

    /**
     * One-shot instructions for the screen: show a message, stop vibration and the keyboard, or
     * finish and close.
     */
    sealed class UiEvent {
        data class ShowSnackbar(val message: String) : UiEvent()
        object CompleteAndClose : UiEvent()
        object StopVibrateAndHideKeyboard : UiEvent()
    }

    companion object {
        const val WRONG_ANSWER = "Wrong answer, try again"
    }
}
