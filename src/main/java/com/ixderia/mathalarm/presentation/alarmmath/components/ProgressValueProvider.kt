package com.ixderia.mathalarm.presentation.alarmmath.components

/**
 * Returns the progress value fixed at construction on every call.
 */
class ProgressValueProvider(
    private val animatedProgress: Float
) : () -> Float {
    override fun invoke(): Float = animatedProgress
}
