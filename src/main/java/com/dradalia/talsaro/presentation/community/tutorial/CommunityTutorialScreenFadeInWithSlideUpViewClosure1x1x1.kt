/*
 * Suspending callback that fades alpha up to 1 over durationMillis. It suspends until the fade
 * ends, or until a newer animation on the same Animatable cancels it.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class CommunityTutorialScreenFadeInWithSlideUpViewClosure1x1x1(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val durationMillis: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starting from the current value, for example 0.4f, only the remaining 0.6 is covered,
        // and it still takes the full durationMillis.
        alpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = durationMillis)
        )
    }
}
