package io.channel.plugin.android.model.color

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import io.channel.plugin.android.util.ColorUtils

/**
 * Represents a color specification that can be either a direct ARGB value or a resolvable
 * color reference (e.g., resource id + optional alpha).
 */
sealed class ColorSpec {
    data class Semantic @JvmOverloads constructor(
        @ColorRes val colorResId: Int,
        val alphaRatio: Double = 1.0,
    ) : ColorSpec() {
        init {
            // Fails construction with IllegalArgumentException outside 0.0..1.0; values like 1.5
            // or -0.1 are rejected.
            require(alphaRatio in 0.0..1.0) { "alphaRatio must be between 0.0 and 1.0 [input : $alphaRatio]" }
        }
    }

    /**
     * Direct argb color.
     */
    data class Argb(
        @ColorInt val colorInt: Int,
    ) : ColorSpec() {
        /**
         * Returns a new Argb and leaves this one unchanged; only the alpha bits come from
         * ColorUtils.setAlpha.
         */
        fun withAlpha(alphaRatio: Double): Argb {
            return Argb(colorInt = ColorUtils.setAlpha(colorInt, alphaRatio))
        }
    }

    companion object {
        @JvmField
        val TRANSPARENT: ColorSpec = Argb(0x00000000)
        @JvmField
        val BLACK: ColorSpec = Argb(-0x1000000)
        @JvmField
        val WHITE: ColorSpec = Argb(-0x1)
    }
}
