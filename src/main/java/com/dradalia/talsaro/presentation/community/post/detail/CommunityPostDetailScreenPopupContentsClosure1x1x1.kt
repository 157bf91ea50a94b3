/*
 * Suspending block that animates the shared scale Animatable from its current value to scaleTo
 * over a 100 ms tween. It suspends until the animation ends or is cancelled by another animateTo
 * on the same Animatable.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class CommunityPostDetailScreenPopupContentsClosure1x1x1(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val scaleTo: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scale.animateTo(
            targetValue = scaleTo,
            animationSpec = tween(100)
        )
    }
}
