/*
 * Springs the text's horizontal offset back to 0 when run in a coroutine, with the damping ratio
 * and stiffness given at construction.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

/**
 * Text 오프셋을 스프링 애니메이션으로 0까지 되돌림
 */
internal class CommunityHomeScreenCustomFloatingActionButtonClosure1x1x2(
    private val textOffsetX: Animatable<Float, AnimationVector1D>,
    private val dampingRatio: Float,
    private val stiffness: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The call suspends until the offset settles at 0, and a newer animation on textOffsetX
        // cancels it midway.
        textOffsetX.animateTo(
            targetValue = 0f,
            animationSpec = spring(
                dampingRatio = dampingRatio,
                stiffness = stiffness,
            ),
        )
    }
}
