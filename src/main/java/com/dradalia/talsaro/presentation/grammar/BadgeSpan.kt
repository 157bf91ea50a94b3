/*
 * Draws a badge in place of a text range. getSize measures the range with the given Paint, stores
 * the width in mWidth and reserves that width plus 5 pixels on each side. draw then paints a
 * colored background and the icon loaded at construction, both sized from the stored width, so it
 * relies on getSize having run first for the same range. The span's own characters are never drawn
 * here, only the background and icon.
 */
package com.dradalia.talsaro.presentation.grammar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import logging.LazyLogFacade
import renrito.OffsetLogMessage
import androidx.core.content.ContextCompat
import util.StringHelper

class BadgeSpan(
    private val context: Context,
    val textColor: Int,
    val backColor: Int,
    val resIcon: Int
) : ReplacementSpan() {
    /**
     * Measured text width in pixels, written by getSize and read by draw; it stays 0 until getSize
     * runs.
     */
    var mWidth = 0
    private var icon: Drawable? = null

    init {
        try {
            // If loading throws, icon stays null and draw skips the icon.
            icon = ContextCompat.getDrawable(context, resIcon)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        baseline: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (StringHelper.isNotNull(text.toString())) {
            LazyLogFacade.v(
                "GrammarCheckFragment",
                OffsetLogMessage(text, x, 1)
            )
        }
        // backColor is a color resource id resolved through ContextCompat.getColor; 0 skips the
        // background entirely.
        if (backColor > 0) {
            // Rounded rect from x-5 to x+mWidth+15; for example x=100 and mWidth=40 span 95 to
            // 155.
            val toDraw = RectF(
                (x - 5),
                top.toFloat(), (0 + x + mWidth + 15),
                bottom.toFloat()
            )
            paint.color = ContextCompat.getColor(context, backColor)
            canvas.drawRoundRect(toDraw, 10f, 10f, paint)
            canvas.drawRect(
                x,
                top.toFloat(),
                x + mWidth,
                bottom.toFloat(),
                paint
            )
        }
        if (icon != null) {
            // top-(top-bottom)/2 is the vertical midpoint; top=0, bottom=40 gives 20, so the
            // bounds run 15 to 30 vertically and x+5 to x+20 horizontally, a 15-pixel square.
            icon!!.setBounds(
                x.toInt() + 5, (top - (top - bottom) / 2) - 5,
                x.toInt() + 20,
                (top - (top - bottom) / 2) + 10
            )
        }
        icon?.draw(canvas)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        mWidth = paint.measureText(text, start, end).toInt()
        // For example, a 40-pixel text range reports 50.
        return (0 + 5 + mWidth + 5)
    }
}
