/*
 * Wraps a like-button tap as a plain () -> Unit. Each call launches a new coroutine in the
 * supplied scope, whose block is built from the animation, result callback, liked flag and haptic
 * service.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import haptic.HapticService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LikeButtonAction(
    val coroutineScope: CoroutineScope,
    val likeAnimation: Animatable<Float, AnimationVector1D>,
    val onLikeResult: (Boolean) -> Unit,
    val isLiked: Boolean,
    val likeActions: HapticService,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(
            block = LikeButtonLikeButtonClosure1x1x1(likeAnimation, onLikeResult, isLiked, likeActions)
        )
    }
}
