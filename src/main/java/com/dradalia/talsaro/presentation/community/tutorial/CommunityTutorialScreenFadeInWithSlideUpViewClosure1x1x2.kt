/*
 * Suspending callback that animates offsetY to 0 over durationMillis, moving content from its
 * starting offset back to its resting position.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class CommunityTutorialScreenFadeInWithSlideUpViewClosure1x1x2(
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val durationMillis: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starting from the current offset, the value moves toward 0f over the full
        // durationMillis, whichever side of zero it starts on.
        offsetY.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = durationMillis)
        )
    }
}
