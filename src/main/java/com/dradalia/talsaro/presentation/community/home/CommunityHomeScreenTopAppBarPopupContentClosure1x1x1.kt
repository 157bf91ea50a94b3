/*
 * Suspend function object that animates the scale Animatable to scaleTo with a 100 ms tween,
 * ignoring its CoroutineScope argument.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class CommunityHomeScreenTopAppBarPopupContentClosure1x1x1(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val scaleTo: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until done; a later animateTo on this Animatable cancels it.
        scale.animateTo(
            scaleTo,
            tween(100),
        )
    }
}
