/*
 * Scales a graphics layer uniformly from a Float state. Both kind branches run identical code.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsScaleLambda(
    private val scaleState: State<Float>,
    private val kind: Int
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        when (kind) {
            0 -> {
                // Both axes read the same state, so a state value of 1.2 sets scaleX and scaleY to
                // 1.2 and the layer keeps its aspect ratio.
                val scale = scaleState.value
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = scaleState.value
            }

            else -> {
                val scale = scaleState.value
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = scaleState.value
            }
        }
    }
}
