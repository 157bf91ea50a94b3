/*
 * Applies an alpha effect through one callable object, and the constructor used decides whether it
 * drives a View or a Compose graphics layer.
 */
package com.dradalia.talsaro.ads.custom

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Mode 0 fades and slides a view by an animated fraction; mode 1 fades a graphics layer against a Dp state.
class FadeSlideLambda : (Any?) -> Unit {
    /**
     * Set only by the constructors: 0 for the View form and 1 for the State form. Any other value
     * would also take the graphics-layer branch.
     */
    private val mode: Int
    private val offset: Float
    private val target: Any

    constructor(offset: Float, state: State<Dp>) {
        mode = 1
        this.offset = offset
        target = state
    }

    constructor(view: View, offset: Float) {
        mode = 0
        target = view
        this.offset = offset
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the argument must be a Float fraction, or the cast throws.
                val fraction = value as Float
                val view = target as View
                view.alpha = fraction
                // Fraction 0 leaves the view transparent and shifted down by offset; fraction 1
                // leaves it opaque and in place.
                view.translationY = (1 - fraction) * offset
            }
            else -> {
                val scope = value as GraphicsLayerScope
                val fadeRange = offset.dp
                // Alpha is 1 up to fadeEnd minus fadeRange, then falls to 0 at fadeEnd. For
                // example, offset 8 gives fadeRange 8dp and fadeEnd 20dp: state 12dp gives alpha
                // 1, 16dp gives 0.5, and 20dp or more gives 0.
                val fadeEnd = (1.5f * offset).dp + fadeRange
                @Suppress("UNCHECKED_CAST")
                val state = target as State<Dp>
                scope.alpha = if (state.value <= fadeEnd) {
                    ((fadeEnd - state.value) / fadeRange).coerceIn(0.0f, 1.0f)
                } else {
                    0.0f
                }
            }
        }
    }
}
