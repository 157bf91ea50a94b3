/*
 * Draws a span's text on a colored background whose right end is rounded. `getSize` stores the
 * measured text width in `mWidth`, and `draw` reads it, so the layout must call `getSize` before
 * `draw`. `backgroundColor` is a color resource id resolved through `ContextCompat`; a value of 0
 * or less draws the text alone. Example: text 40 px wide reserves 50 px, the rounded rectangle
 * spans x to x+45, and the square fill over x to x+40 leaves only the right end rounded.
 */
package com.dradalia.talsaro.presentation.grammar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat

class RoundedBackgroundSpan(private val context: Context, private val backgroundColor: Int) : ReplacementSpan() {
    var mWidth = 0

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: FontMetricsInt?
    ): Int {
        mWidth = paint.measureText(text, start, end).toInt()
        return mWidth + 10
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The paint is shared with the layout, so its color is saved and restored after the
        // background is drawn.
        val textColor = paint.color
        if (backgroundColor > 0) {
            val ovalRect = RectF(x, top.toFloat(), mWidth + x + 5, bottom.toFloat())

            paint.color = ContextCompat.getColor(context, backgroundColor)
            canvas.drawRoundRect(ovalRect, 10f, 10f, paint)

            //text의 밖의 background는 사각형 모양이기 때문에 직각 모양으로 덮어준다.
            canvas.drawRect(x, top.toFloat(), x + mWidth, bottom.toFloat(), paint)
            paint.color = textColor
        }
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
