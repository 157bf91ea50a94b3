/*
 * Shows a red or grey heart depending on isLike. Each tap launches a coroutine running
 * LikeButtonLikeButtonClosure1x1x1, which pulses the heart, reports the click and vibrates. The
 * button keeps no like state of its own: it reports the isLike it was drawn with, and the caller
 * must redraw it with the new value.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import com.dradalia.talsaro.presentation.core.compose.extensions.noRippleClickable
import feedback.rememberHapticService
import haptic.HapticService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dradalia.talsaro.DrawableResourceIds

@Composable
fun LikeButton(
    isLike: Boolean = false,
    onLikeClick: (isLike: Boolean) -> Unit
) {
    val hapticService: HapticService = rememberHapticService()
    // remember keeps a single Animatable starting at 1f, normal size, across recompositions, so
    // every tap animates the same value that graphicsLayer reads.
    val scale = remember { Animatable(1f) }
    // Coroutines launched here are cancelled when LikeButton leaves the composition.
    val scope: CoroutineScope = rememberCoroutineScope()

    Image(
        painter = painterResource(id = if (isLike) DrawableResourceIds.vic_heart_r500 else DrawableResourceIds.vic_heart_n500),
        contentDescription = "heart",
        modifier = Modifier
            .noRippleClickable {
                // Each tap launches a fresh coroutine. A new animateTo on the same Animatable
                // cancels the one still running, so with taps less than about 200 ms apart, only
                // the last coroutine reaches onLikeClick.
                scope.launch(
                    block = LikeButtonLikeButtonClosure1x1x1(
                        scale = scale,
                        onLikeClick = onLikeClick,
                        isLike = isLike,
                        hapticService = hapticService
                    )
                )
            }
            .graphicsLayer(
                scaleX = scale.value,
                scaleY = scale.value
            )
    )
}
