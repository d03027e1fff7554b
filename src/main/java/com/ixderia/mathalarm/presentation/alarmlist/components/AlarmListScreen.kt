/*
 * Renders the alarm list. A shimmer placeholder shows until the first read, an empty screen with
 * its own add button shows when there are no alarms, and otherwise each alarm gets a card in a
 * scrolling list with an add button floating over it. The list comes from AlarmListViewModel,
 * whose OpenSettings events this screen collects and turns into navigation, with the alarm encoded
 * as the route argument. The edit, toggle and delete callbacks for the cards are built here. Two
 * dialogs sit beside the scaffold: one for the exact-alarm permission and one to confirm clearing
 * all alarms.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.ixderia.mathalarm.R
import com.ixderia.mathalarm.domain.model.Alarm
import com.ixderia.mathalarm.framework.database.AlarmMapper
import com.ixderia.mathalarm.presentation.alarmlist.AlarmListViewModel
import com.ixderia.mathalarm.presentation.ui.spacing

/** The alarm list, the app's start screen. */
@Composable
fun ListDisplayScreen(
    navController: NavHostController,
    darkTheme: Boolean,
    viewModel: AlarmListViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Read during composition, so each new list from the view model recomposes the screen; null
    // means the stored alarms have not been read yet.
    val alarms = viewModel.alarms.value
    // Starts true, is set false here once a list arrives, and is also handed to EditAlarmRequest.
    val isLoading = remember { mutableStateOf(true) }
    val showPermissionDialog = remember { mutableStateOf(false) }
    val deleteAllAlarmsDialog = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the list and the dialog flag, so it reruns when either changes. An empty list still
    // ends loading, because only null counts as not read.
    LaunchedEffect(alarms, showPermissionDialog.value) {
        if (alarms != null) isLoading.value = false
    }
    // The key is a constant, so the collector starts once each time the screen enters composition
    // and stops when it leaves. For example, OpenSettings maps the alarm to an entity, and
    // buildArgAndNavigate turns that into URL-encoded JSON for the route.
    LaunchedEffect(true) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is AlarmListViewModel.UiEvent.OpenSettings -> buildArgAndNavigate(
                    value = AlarmMapper().mapFromDomainModel(event.alarm),
                    onNavigate = NavigateToSettingsAlarm(navController)
                )
            }
        }
    }
    // An alarm handed back by a test run reopens its settings.
    val entry = navController.currentBackStackEntry
    // Keyed on the entry, so when the current back stack entry changes, the observer is removed
    // from the old entry's lifecycle and a new one is added to the new entry. A null entry gets no
    // observer.
    DisposableEffect(entry) {
        val observer = NavResultObserver(navController)
        entry?.lifecycle?.addObserver(observer)
        onDispose { entry?.lifecycle?.removeObserver(observer) }
    }

    // Rebuilt on each recomposition and shared by every card. The edit and update requests get the
    // permission object and the flag that opens the permission dialog; delete needs only the view
    // model.
    val onEdit = EditAlarmRequest(viewModel.alarmPermission, isLoading, viewModel, showPermissionDialog)
    val onUpdate = UpdateAlarmRequest(viewModel.alarmPermission, viewModel, showPermissionDialog)
    val onDelete = DeleteAlarmRequest(viewModel)
    // The top bar and snackbar host are composable functions returned by their builders and
    // invoked directly with the current composer; the top bar gets the clear-all dialog flag.
    Scaffold(
        topBar = { AlarmTopBarContent(deleteAllAlarmsDialog, navController)(currentComposer, 0) },
        snackbarHost = { AlarmSnackContent(snackbarHostState)(currentComposer, 0) }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // The order matters: loading is checked first, so the placeholder shows even for an
            // empty list until the effect above clears the flag.
            when {
                isLoading.value -> Column {
                    repeat(3) {
                        ShimmerCardItem(
                            colors = listOf(Color.LightGray, Color.Gray, Color.LightGray),
                            xShimmer = 400f,
                            yShimmer = 400f,
                            cardHeight = 120.dp,
                            gradientWidth = 400f,
                            padding = MaterialTheme.spacing.medium
                        )
                    }
                }
                // Reached only after loading, and null and empty both lead here; this screen
                // brings its own add button.
                alarms.isNullOrEmpty() -> AlarmEmptyScreen(
                    darkTheme = darkTheme,
                    onClickFab = OnAddAlarmClick(viewModel)
                )
                else -> {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Items are keyed by alarmId, so each alarm id must be unique within the
                        // list.
                        items(alarms, key = { it.alarmId }) { alarm ->
                            AlarmItem(alarm, onEdit, onUpdate, onDelete)
                        }
                    }
                    // Placed in the Box's bottom-end corner over the list, and only in this
                    // branch.
                    AddAlarmFab(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(MaterialTheme.spacing.medium),
                        painter = painterResource(id = R.drawable.fab_icon),
                        onClickFab = OnAddAlarmClick(viewModel)
                    )
                }
            }
        }
    }

    // Confirming closes the dialog first and then opens the system screen where exact-alarm
    // scheduling can be allowed.
    MathAlarmDialog(
        arguments = DialogArguments(
            dismissText = stringResource(id = R.string.task_alarm_permission_dialog_cancel),
            title = stringResource(id = R.string.task_alarm_permission_dialog_title),
            text = stringResource(id = R.string.task_alarm_permission_dialog_text),
            confirmText = stringResource(id = R.string.task_alarm_permission_dialog_confirm),
            onConfirmAction = {
                showPermissionDialog.value = false
                context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            }
        ),
        isDialogOpen = showPermissionDialog.value,
        onDismissRequest = HidePermissionDialog(showPermissionDialog)
    )
    // Confirming asks the view model to clear every alarm it currently holds, then closes the
    // dialog; the dismiss text reuses the permission dialog's cancel string.
    MathAlarmDialog(
        arguments = DialogArguments(
            dismissText = stringResource(id = R.string.task_alarm_permission_dialog_cancel),
            title = stringResource(id = R.string.clear_alarms),
            text = stringResource(id = R.string.clear_alarms_text),
            confirmText = stringResource(id = R.string.delete),
            onConfirmAction = {
                OnClearAllAlarmsClick(viewModel)()
                deleteAllAlarmsDialog.value = false
            }
        ),
        isDialogOpen = deleteAllAlarmsDialog.value,
        onDismissRequest = HideDeleteAllAlarmsDialog(deleteAllAlarmsDialog)
    )
}

/**
 * One card per alarm: a tap on the card edits it, the switch sends a copy with isOn changed, and
 * the icon button deletes it.
 */
@Composable
private fun AlarmItem(
    alarm: Alarm,
    onEdit: (Alarm) -> Unit,
    onUpdate: (Alarm) -> Unit,
    onDelete: (Alarm) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.small)
            .clickable { onEdit(alarm) }
    ) {
        Row(
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // Zero-pads both fields; for example, hour 7 and minute 5 give "07:05".
                Text(
                    text = "%02d:%02d".format(alarm.hour, alarm.minute),
                    style = MaterialTheme.typography.headlineMedium
                )
                Text(text = alarm.title)
            }
            // The switch keeps no state of its own: it shows alarm.isOn, so it moves only when a
            // list holding the changed alarm arrives.
            Switch(checked = alarm.isOn, onCheckedChange = { onUpdate(alarm.copy(isOn = it)) })
            IconButton(onClick = { onDelete(alarm) }) {
                Icon(Icons.Filled.Delete, contentDescription = stringResource(id = R.string.delete))
            }
        }
    }
}
