/*
 * Suspending block that moves the alpha Animatable to alphaTo with a 100 ms tween. This is the
 * same timing as the scale block, so fading and scaling stay in step when both are launched
 * together.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class CommunityPostDetailScreenPopupContentsClosure1x1x2(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val alphaTo: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        alpha.animateTo(
            targetValue = alphaTo,
            animationSpec = tween(100))
    }
}
