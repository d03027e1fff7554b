/*
 * Supplies the alarm list's top bar as a (Composer, Int) function object. Each run that is not
 * skipped first remembers a DeleteAllAlarmsDialogSetter keyed on the dialog state. It then draws
 * ListTopAppBar with that setter as the delete-all action and a NavigateToAppSettings as the
 * settings action. The remembered setter survives recompositions until the MutableState object
 * itself is replaced.
 */
package com.ixderia.mathalarm.presentation.alarmlist.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController

internal class AlarmTopBarContent(
    private val deleteAllAlarmsDialog: MutableState<Boolean>,
    private val navController: NavHostController
): (Composer, Int) -> Unit{
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -538577836, changed, -1,
                    "com.ixderia.mathalarm.presentation.alarmlist.components.ListDisplayScreen.<anonymous>.<anonymous>.<anonymous> (AlarmListScreen.kt:174)"
                )
            }
            // Remembers the dialog setter, keyed on the dialog state
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            // A different state object, or an empty slot on first composition, forces a new
            // setter. Otherwise the stored setter is reused, so the callback keeps the same
            // identity across recompositions.
            val stateChanged = composer.changed(deleteAllAlarmsDialog)
            var remembered = composer.rememberedValue()
            if (stateChanged || remembered == Composer.Empty) {
                remembered = DeleteAllAlarmsDialogSetter(deleteAllAlarmsDialog)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val onDeleteAll = remembered as (Boolean) -> Unit
            @Suppress("UNCHECKED_CAST")
            val content = @Composable {
                // NavigateToAppSettings is created anew on every run, unlike the remembered setter
                // above.
                ListTopAppBar(
                    onDeleteAll = onDeleteAll, onClickAppSettings = NavigateToAppSettings(navController)
                )
            } as (Composer, Int) -> Unit
            content(composer, changed)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
