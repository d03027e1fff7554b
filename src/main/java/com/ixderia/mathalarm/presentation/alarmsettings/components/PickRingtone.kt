package com.ixderia.mathalarm.presentation.alarmsettings.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * The system's ringtone picker, for alarm tones unless another ringtone type is given; the picked
 * tone's URI comes back, or null.
 */
class PickRingtone : ActivityResultContract<Int?, Uri?>() {
    override fun createIntent(context: Context, input: Int?): Intent =
        Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, input ?: RingtoneManager.TYPE_ALARM)

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) {
            intent?.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
        } else {
            null
        }
}
