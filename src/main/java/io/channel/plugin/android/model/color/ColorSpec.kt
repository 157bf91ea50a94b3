package io.channel.plugin.android.model.color

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.dordavel.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.util.setAlpha

/**
 * Represents a color specification that can be either a direct ARGB value or a resolvable
 * color reference (e.g., resource id + optional alpha).
 */
sealed class ColorSpec {
    /**
     * The colour this spec names, resolved against [context]'s resources and theme.
     */
    abstract fun getColorInt(context: Context): Int

    data class Semantic @JvmOverloads constructor(
        @ColorRes val colorResId: Int,
        val alphaRatio: Double = 1.0,
    ) : ColorSpec() {
        init {
            // Fails construction with IllegalArgumentException outside 0.0..1.0; values like 1.5
            // or -0.1 are rejected.
            require(alphaRatio in 0.0..1.0) { "alphaRatio must be between 0.0 and 1.0 [input : $alphaRatio]" }
        }

        override fun getColorInt(context: Context): Int {
            val color = ResUtils.getColor(context, colorResId)
            return if (alphaRatio == 1.0) color else color.setAlpha(alphaRatio)
        }
    }

    /**
     * Direct argb color.
     */
    data class Argb(
        @ColorInt val colorInt: Int,
    ) : ColorSpec() {
        override fun getColorInt(context: Context): Int = colorInt

        /**
         * Returns a new Argb and leaves this one unchanged; only the alpha bits come from
         * ColorUtils.setAlpha.
         */
        fun withAlpha(alphaRatio: Double): Argb {
            return Argb(colorInt = colorInt.setAlpha(alphaRatio))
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
