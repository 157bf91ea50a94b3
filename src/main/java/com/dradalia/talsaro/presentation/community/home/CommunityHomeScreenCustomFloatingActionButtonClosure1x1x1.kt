/*
 * Springs the GIF's horizontal offset back to 0 when run in a coroutine, using the damping ratio
 * and stiffness supplied at construction.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

/**
 * GIF 오프셋을 스프링 애니메이션으로 0까지 되돌림
 */
internal class CommunityHomeScreenCustomFloatingActionButtonClosure1x1x1(
    private val gifOffsetX: Animatable<Float, AnimationVector1D>,
    private val dampingRatio: Float,
    private val stiffness: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateTo suspends until the spring settles at 0, and starting another animation on the
        // same Animatable cancels this one.
        gifOffsetX.animateTo(
            targetValue = 0f,
            animationSpec = spring(
                dampingRatio = dampingRatio,
                stiffness = stiffness,
            ),
        )
    }
}
