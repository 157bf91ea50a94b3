/*
 * Suspending callback that slides the content to its resting vertical offset of 0 with a tween
 * lasting appearDurationMillis, and suspends until the slide finishes.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class CommunityTutorialScreenFadeInOutAnimatedViewClosure1x1x2(
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val appearDurationMillis: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Whatever offset the Animatable holds, for example 40f, reaches 0f after
        // appearDurationMillis. A duration of 0 jumps straight to the target.
        offsetY.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = appearDurationMillis)
        )
    }
}
