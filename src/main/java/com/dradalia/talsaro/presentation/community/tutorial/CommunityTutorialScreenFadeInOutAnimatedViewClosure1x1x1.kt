/*
 * Suspending callback that animates alpha from its current value up to 1 with a tween lasting
 * appearDurationMillis. It suspends until the animation ends or is cancelled.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class CommunityTutorialScreenFadeInOutAnimatedViewClosure1x1x1(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val appearDurationMillis: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateTo cancels any animation already running on this Animatable, so a fade-out still
        // in progress on the same alpha stops here.
        alpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = appearDurationMillis)
        )
    }
}
