/*
 * One callback serves three call sites, and kind decides what its single argument must be. Kind 0
 * shifts a GraphicsLayerScope horizontally by an Animatable's value. Kind 1 draws pre-measured
 * text in a DrawScope. Any other kind passes a post's id to a two-argument callback. A wrong
 * argument type for the kind fails with ClassCastException.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText

internal class MultiActionLambda(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(graphicsLayer: Any?) {
        when (kind) {
            0 -> {
                // The Animatable must hold a Float. Its value is read each time the block runs, so
                // the offset tracks the animation's current value.
                val translation = (target as Animatable<*, *>).value as Float
                (graphicsLayer as GraphicsLayerScope).translationX = translation
            }

            1 -> {
                val drawScope = graphicsLayer as DrawScope
                // Example: with a 300 by 48 scope and 80 by 20 text, topLeft is (220, 14). The
                // text height is an Int, so an odd height such as 21 halves to 10.
                val width = drawScope.size.width
                val textLayoutResult = target as TextLayoutResult
                // Right-aligned, vertically centered text
                drawScope.drawText(
                    textLayoutResult,
                    topLeft = Offset(
                        width - textLayoutResult.size.width,
                        drawScope.size.height / 2 - textLayoutResult.size.height / 2
                    )
                )
            }

            else -> {
                // The callback always gets false as its Boolean, whatever the post's own fields
                // hold.
                val it = graphicsLayer as CommunityUpdatePostUiModel
                val postId = it.postId
                (target as Function2<Long, Boolean, Unit>).invoke(postId, false)
            }
        }
    }
}
