/*
 * Graphics-layer block that sets the same horizontal translation in pixels and the same alpha on
 * every call.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class TranslationAlphaLayer(
    private val translationX: Float,
    private val alpha: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationX = translationX
        scope.alpha = alpha
    }
}
