package util

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Sets a rounded, optionally stroked, solid background on a view. Colours are resource ids
 * unless the method name says ColorInt; corner radii are in pixels and, where four are given,
 * run top-left, top-right, bottom-right, bottom-left.
 */
object RoundBackgroundDrawer {

    @JvmStatic
    @JvmOverloads
    fun drawRoundBackground(view: View, @ColorRes backgroundColor: Int, radius: Float = 0f) {
        drawRoundBackground(view, backgroundColor, radius, radius, radius, radius)
    }

    @JvmStatic
    fun drawRoundBackground(
        view: View,
        @ColorRes backgroundColor: Int,
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float
    ) {
        val color = ContextCompat.getColor(view.context, backgroundColor)
        drawBackgroundWithColorInt(view, color, 0, color, topLeft, topRight, bottomRight, bottomLeft)
    }

    @JvmStatic
    @JvmOverloads
    fun drawRoundBackground(
        view: View,
        @ColorRes backgroundColor: Int,
        strokeWidth: Float,
        @ColorRes strokeColor: Int,
        radius: Float = 0f
    ) {
        drawRoundBackground(view, backgroundColor, strokeWidth, strokeColor, floatArrayOf(radius, radius, radius, radius))
    }

    @JvmStatic
    fun drawRoundBackground(
        view: View,
        @ColorRes backgroundColor: Int,
        strokeWidth: Float,
        @ColorRes strokeColor: Int,
        cornerRadii: FloatArray
    ) {
        drawBackgroundWithColorInt(
            view,
            ContextCompat.getColor(view.context, backgroundColor),
            strokeWidth.toInt(),
            ContextCompat.getColor(view.context, strokeColor),
            *cornerRadii
        )
    }

    /**
     * One radius rounds every corner alike; four give the corners in the order above.
     */
    @JvmStatic
    fun drawBackgroundWithColorInt(
        view: View,
        @ColorInt backgroundColor: Int,
        strokeWidth: Int,
        @ColorInt strokeColor: Int,
        vararg radii: Float
    ) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(backgroundColor)
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor)
        }
        if (radii.size >= 4) {
            drawable.cornerRadii = floatArrayOf(
                radii[0], radii[0], radii[1], radii[1],
                radii[2], radii[2], radii[3], radii[3]
            )
        } else if (radii.isNotEmpty()) {
            drawable.cornerRadius = radii[0]
        }
        view.background = drawable
    }

    @JvmStatic
    fun drawRectangleGradationBackground(
        view: View,
        @ColorRes startColor: Int,
        @ColorRes centerColor: Int,
        @ColorRes endColor: Int,
        orientation: GradientDrawable.Orientation
    ) {
        val context = view.context
        view.background = GradientDrawable(
            orientation,
            intArrayOf(
                ContextCompat.getColor(context, startColor),
                ContextCompat.getColor(context, centerColor),
                ContextCompat.getColor(context, endColor)
            )
        )
    }
}
