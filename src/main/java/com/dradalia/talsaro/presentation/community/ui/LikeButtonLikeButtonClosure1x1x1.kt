/*
 * Holds LikeButton's tap action as a suspending function object, so it can be passed straight to
 * CoroutineScope.launch. The values it captures are fixed at the moment of the tap, so isLike is
 * the state shown then. Each animateTo suspends until it finishes, which puts about 200 ms before
 * the callback.
 */
package com.dradalia.talsaro.presentation.community.ui

import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import haptic.HapticService
import kotlinx.coroutines.CoroutineScope

/** Shrinks and restores the heart, then reports the click and vibrates where supported. */
internal class LikeButtonLikeButtonClosure1x1x1(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val onLikeClick: (isLike: Boolean) -> Unit,
    private val isLike: Boolean,
    private val hapticService: HapticService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scale.animateTo(
            targetValue = 0.9f,
            animationSpec = tween(durationMillis = 100)
        )
        scale.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 100)
        )

        // This runs only after both animations complete, so a coroutine cancelled mid-animation
        // skips both the callback and the vibration.
        onLikeClick(isLike)

        // The waveform call is made only from API 26 (Android O) on; older devices get just the
        // animation and the callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hapticService.startVibratingWaveForm(100L, 100L, longArrayOf(50L), intArrayOf(50))
        }
    }
}
