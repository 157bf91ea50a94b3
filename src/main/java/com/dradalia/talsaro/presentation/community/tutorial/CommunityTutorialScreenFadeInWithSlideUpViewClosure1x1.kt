/*
 * Suspend block for a delayed entrance animation. It waits startDelayMillis, then launches two
 * child coroutines in the given scope: one gets alpha and one gets offsetY, both with the same
 * durationMillis. Finally it calls the optional endAnimation.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CommunityTutorialScreenFadeInWithSlideUpViewClosure1x1(
    private val startDelayMillis: Int,
    private val endAnimation: (() -> Unit)?,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val durationMillis: Int,
    private val offsetY: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(startDelayMillis.toLong())
        // Fade and slide run in parallel after the start delay
        scope.launch(block = CommunityTutorialScreenFadeInWithSlideUpViewClosure1x1x1(alpha, durationMillis))
        scope.launch(block = CommunityTutorialScreenFadeInWithSlideUpViewClosure1x1x2(offsetY, durationMillis))
        // launch returns at once, so this runs as soon as both children start, not when they
        // finish. A null endAnimation is skipped.
        endAnimation?.invoke()
    }
}
