/*
 * On Compose effect disposal, cancels the shared vibrator and clears the reference so later
 * cancels do nothing.
 */
package com.ixderia.mathalarm.presentation.alarmmath.components

import android.os.Vibrator
import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

class VibratorDisposable(
    private val vibratorRef: Ref.ObjectRef<Vibrator?>
) : DisposableEffectResult {
    override fun dispose() {
        vibratorRef.element?.cancel()
        vibratorRef.element = null
    }
}
