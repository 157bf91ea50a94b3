/*
 * Suspending callback that fades alpha down to 0 with a tween lasting disappearDurationMillis. It
 * suspends until the content is fully transparent or the animation is cancelled.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class CommunityTutorialScreenFadeInOutAnimatedViewClosure1x1x3(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val disappearDurationMillis: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateTo cancels any animation already running on this alpha, so a fade-in still in
        // progress is cut off and the fade-out starts from its current value.
        alpha.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = disappearDurationMillis)
        )
    }
}
