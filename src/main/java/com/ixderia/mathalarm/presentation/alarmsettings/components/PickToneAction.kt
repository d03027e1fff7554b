/*
 * Opens the system tone picker through an activity result launcher, passing null as its input. Any
 * picked Uri goes to the callback the launcher was created with, not to this class.
 */
package com.ixderia.mathalarm.presentation.alarmsettings.components

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import com.ixderia.mathalarm.R
import com.ixderia.mathalarm.presentation.alarmsettings.AddEditAlarmEvent
import com.ixderia.mathalarm.presentation.alarmsettings.AlarmSettingsViewModel
import timber.log.Timber

internal class PickToneAction(
    private val pickToneLauncher: ManagedActivityResultLauncher<Int?, Uri?>,
    private val viewModel: AlarmSettingsViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        try {
            pickToneLauncher.launch(null)
        } catch (e: Exception) {
            // Launching can throw, so the error is logged and the view model gets a tone error
            // with a localized message instead of the failure propagating.
            Timber.e(e)
            viewModel.onEvent(
                AddEditAlarmEvent.OnToneError(

                    context.getString(R.string.details_no_ringtone_picker)
                )
            )
        }
    }
}
