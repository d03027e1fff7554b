package com.ixderia.mathalarm.presentation.alarmsettings.components

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.navigation.NavHostController
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixderia.mathalarm.framework.database.AlarmEntity
import com.ixderia.mathalarm.framework.database.AlarmMapper
import com.ixderia.mathalarm.presentation.alarmmath.components.MathScreen
import com.ixderia.mathalarm.presentation.alarmsettings.AlarmSettingsViewModel
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Turns view model UI events into snackbar, navigation or test-run actions; each event is handled
 * within one suspend call.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class AlarmUiEventHandler(
    private val scaffoldState: BottomSheetScaffoldState,
    private val navController: NavHostController,
    private val scope: CoroutineScope
) : suspend (AlarmSettingsViewModel.UiEvent) -> Unit {
    override suspend fun invoke(event: AlarmSettingsViewModel.UiEvent) {
        when (event) {

            is AlarmSettingsViewModel.UiEvent.ShowSnackbar -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so the next
                // event waits until then.
                scaffoldState.snackbarHostState.showSnackbar(
                    message = event.message,
                )
            }

            is AlarmSettingsViewModel.UiEvent.SaveAlarm -> {
                navController.navigateUp()
            }

            is AlarmSettingsViewModel.UiEvent.TestAlarm -> {
                // Flags the screen below this one; skipped when there is no previous back stack
                // entry.
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(MathScreen.FROM_SHEET_KEY, true)
                // Serialising runs on IO, but navigation must run on Main.
                scope.launch(Dispatchers.IO) {
                    // The alarm is handed to the math screen as URL-encoded JSON
                    val adapter = Moshi.Builder()
                        .addLast(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(AlarmEntity::class.java).lenient()
                    // Encoding keeps JSON braces, quotes and slashes from breaking the route path;
                    // spaces become %20, which the route decodes back (a '+' would stay a '+').
                    val json = URLEncoder.encode(
                        adapter.toJson(
                            AlarmMapper().mapFromDomainModel(event.alarm)
                        ),
                        "utf-8"
                    ).replace("+", "%20")

                    withContext(Dispatchers.Main) {
                        // The settings leave the stack, so the math screen hands the alarm back
                        // to the flagged entry below, which reopens them.
                        navController.popBackStack()
                        // The {alarmId} slot carries the whole encoded alarm JSON, not an id.
                        navController.navigate("math_screen/{alarmId}".replace("{alarmId}", json))
                    }
                }
            }
        }
    }

}
