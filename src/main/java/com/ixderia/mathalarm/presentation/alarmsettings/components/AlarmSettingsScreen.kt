/*
 * Renders the editing form for one alarm and sends every change to AlarmSettingsViewModel as an
 * AddEditAlarmEvent. The view model's alarm is read back on each composition, so the form shows
 * only what the view model holds. The rows cover title, time, repeat with per-day chips,
 * difficulty, tone, vibration and snooze. The time row opens a picker dialog, and the tone row
 * goes through the system ringtone picker. Events from the view model are collected for as long as
 * the screen is composed and handed to AlarmUiEventHandler.
 */
package com.ixderia.mathalarm.presentation.alarmsettings.components

import android.media.RingtoneManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.ixderia.mathalarm.R
import com.ixderia.mathalarm.presentation.alarmsettings.AddEditAlarmEvent
import com.ixderia.mathalarm.presentation.alarmsettings.AlarmSettingsViewModel
import com.ixderia.mathalarm.presentation.alarmsettings.TimeState
import com.ixderia.mathalarm.presentation.ui.spacing

/**
 * A label's index is the position of its 'T' or 'F' flag in repeatDays.
 */
private val DAYS = listOf(R.string.sun, R.string.mon, R.string.tue, R.string.wed, R.string.thu, R.string.fri, R.string.sat)
/**
 * A chip's index is the difficulty value it selects: 0, 1 or 2.
 */
private val DIFFICULTIES = listOf(R.string.one, R.string.two, R.string.three)
/**
 * Snooze choices in minutes; 0 is shown with the off label instead of a number.
 */
private val SNOOZE_MINUTES = listOf(0, 5, 10, 15)

/** The settings of one alarm, new or stored. */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun AlarmSettingsScreen(
    navController: NavHostController,
    darkTheme: Boolean,
    viewModel: AlarmSettingsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val alarm = viewModel.alarm.value
    val scaffoldState = rememberBottomSheetScaffoldState()
    val scope = rememberCoroutineScope()
    val showTimeDialog = remember { mutableStateOf(false) }
    // A null result, such as a cancelled pick, leaves the tone as it was; otherwise the URI's
    // string becomes the new tone.
    val pickToneLauncher = rememberLauncherForActivityResult(PickRingtone()) { uri: Uri? ->
        uri?.let { viewModel.onEvent(AddEditAlarmEvent.OnToneChange(it.toString())) }
    }

    // The key is a constant, so a single collector runs until the screen leaves composition, and
    // the handler is built once inside it.
    LaunchedEffect(true) {
        val handler = AlarmUiEventHandler(scaffoldState, navController, scope)
        viewModel.eventFlow.collect { handler(it) }
    }

    // The sheet has no content and zero peek height, so none of it shows; its scaffoldState is
    // what the event handler receives.
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetPeekHeight = 0.dp,
        sheetContent = {},
        topBar = {
            TopAppBar(
                title = { Text(stringResource(id = R.string.settings_setting_title)) },
                actions = {
                    TextButton(onClick = OnTestClickAction(viewModel)) {
                        Text(stringResource(id = R.string.settings_test))
                    }
                    IconButton(onClick = { viewModel.onEvent(AddEditAlarmEvent.OnSaveAlarmClick) }) {
                        Icon(Icons.Filled.Done, contentDescription = stringResource(id = R.string.menu_settings_done))
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(MaterialTheme.spacing.medium)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            // TitleFieldContent returns a composable function, which is invoked here at once.
            TitleFieldContent(viewModel)()
            // Tapping the row sets showTimeDialog, which brings up the picker at the end of this
            // screen.
            SettingRow(stringResource(id = R.string.settings_time_title), ShowDialogAction(showTimeDialog)) {
                Text("%02d:%02d".format(alarm.hour, alarm.minute), style = MaterialTheme.typography.headlineMedium)
            }
            SettingRow(stringResource(id = R.string.settings_repeat_text)) {
                Switch(checked = alarm.repeat, onCheckedChange = ToggleRepeatAction(viewModel))
            }
            // The day chips show only while repeat is on; turning repeat off keeps repeatDays as
            // it is.
            if (alarm.repeat) {
                val toggleDay = ToggleDayAction(viewModel)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)) {
                    DAYS.forEachIndexed { day, label ->
                        val chosen = alarm.repeatDays[day] == 'T'
                        FilterChip(
                            selected = chosen,
                            onClick = {
                                toggleDay(alarm.repeatDays.replaceRange(day, day + 1, if (chosen) "F" else "T"))
                            },
                            label = { Text(stringResource(id = label)) }
                        )
                    }
                }
            }
            Text(stringResource(id = R.string.settings_math_difficulty_text))
            val changeDifficulty = DifficultyChangeAction(viewModel)
            Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)) {
                // Only the chip whose index equals alarm.difficulty is selected, so a value
                // outside 0..2 selects none.
                DIFFICULTIES.forEachIndexed { difficulty, label ->
                    FilterChip(
                        selected = alarm.difficulty == difficulty,
                        onClick = { changeDifficulty(difficulty) },
                        label = { Text(stringResource(id = label)) }
                    )
                }
            }
            // An empty tone shows the default label. Otherwise the title comes from
            // RingtoneManager, and the raw URI string is shown when no ringtone or title is
            // returned.
            SettingRow(stringResource(id = R.string.settings_tone_text), PickToneAction(pickToneLauncher, viewModel, context)) {
                Text(
                    if (alarm.alarmTone.isEmpty()) stringResource(id = R.string.default_alarm_tone)
                    else RingtoneManager.getRingtone(context, Uri.parse(alarm.alarmTone))?.getTitle(context) ?: alarm.alarmTone
                )
            }
            SettingRow(stringResource(id = R.string.settings_vibrate_text)) {
                Switch(checked = alarm.vibrate, onCheckedChange = ToggleVibrateAction(viewModel))
            }
            Text(stringResource(id = R.string.settings_snooze_text))
            Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)) {
                // A snooze value not in SNOOZE_MINUTES leaves every chip unselected; for example,
                // 10 is labelled "10 " followed by the minutes string.
                SNOOZE_MINUTES.forEach { minutes ->
                    FilterChip(
                        selected = alarm.snooze == minutes,
                        onClick = { viewModel.onEvent(AddEditAlarmEvent.OnSnoozeChange(minutes)) },
                        label = {
                            Text(
                                if (minutes == 0) stringResource(id = R.string.snooze_off)
                                else "$minutes " + stringResource(id = R.string.minutes)
                            )
                        }
                    )
                }
            }
        }
    }

    // The picker state is remembered only while the dialog is shown, so each opening starts from
    // the alarm's current time.
    if (showTimeDialog.value) {
        TimePickerDialog(
            timeState = rememberTimePickerState(initialHour = alarm.hour, initialMinute = alarm.minute),
            onCancel = { showTimeDialog.value = false },
            onConfirm = {
                viewModel.onEvent(AddEditAlarmEvent.ChangeTime(TimeState(it.hour, it.minute)))
                showTimeDialog.value = false
            },
            darkTheme = darkTheme
        )
    }
}

/**
 * Puts a label on the left and the value on the right. Only rows given onClick are clickable, so a
 * row whose value is itself a control, such as a switch, takes no taps.
 */
@Composable
private fun SettingRow(label: String, onClick: (() -> Unit)? = null, value: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(label)
        value()
    }
}
