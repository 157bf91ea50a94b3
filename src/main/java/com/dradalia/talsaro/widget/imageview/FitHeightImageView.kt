/*
 * Stretches a drawable shorter than the view to the view's measured height after each draw,
 * keeping its aspect ratio. When the stretched width exceeds the screen width, it keeps only the
 * horizontal center strip. The resulting bitmap replaces the image through setImageBitmap.
 * Drawables at least as tall as the view are left as they are.
 */
package com.dradalia.talsaro.widget.imageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.floor
import logging.LazyLogFacade
import util.ImageUtil
import util.ScreenUtils

class FitHeightImageView : AppCompatImageView {
    /**
     * Read once per instance, at construction. A value of 0 turns off the horizontal crop below.
     */
    private val screenWidth: Int = ScreenUtils.screenWidth

    constructor(context: Context, attributeSet: AttributeSet?, style: Int) : super(context, attributeSet, style) {}
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {}
    constructor(context: Context) : super(context) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawable?.let {
            LazyLogFacade.v(TAG) {
                "onDraw() called with: " +
                        "drawable = $it\nwidth = ${it.intrinsicWidth}, height = ${it.intrinsicHeight}\n" +
                        "measuredWidth = $measuredWidth, measuredHeight = $measuredHeight"
            }

            if (it.intrinsicHeight < measuredHeight) {
                // For an intrinsic size of 200x100 and a measuredHeight of 300, ratio is 3, which
                // gives a 600x300 bitmap. floor drops fractional pixels.
                val ratio: Double = measuredHeight.toDouble() / it.intrinsicHeight
                val width: Int = floor((it.intrinsicWidth * ratio)).toInt()
                val height: Int = floor((it.intrinsicHeight * ratio)).toInt()

                var bitmap = ImageUtil.run { it.toBitmap() }
                bitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        width,
                        height,
                        true)

                if (screenWidth != 0 && screenWidth < width) {
                    // With screenWidth 400 and a scaled width of 600, offset is 100, so columns
                    // 100 through 499 are kept and both sides are trimmed equally.
                    val offset = (width - screenWidth) / 2
                    bitmap = Bitmap.createBitmap(bitmap, offset, 0, screenWidth, height)
                }
                setImageBitmap(bitmap)
            }

        }
    }

    companion object {
        private const val TAG = "FitHeightImageView"
    }
}
