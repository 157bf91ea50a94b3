/*
 * Draws a solid bar dividerHeight tall under every child view of the RecyclerView, on top of the
 * item content.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView

class ColorDividerDecoration(
    private val dividerHeight: Float,
    private val insetStart: Float = 0f,
    @ColorInt color: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
        .apply {
            setColor(color)
        }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // insetStart trims both ends: with width 1080, no padding and an inset of 16, the bar runs
        // from 16 to 1064. Its top is the child's bottom plus its bottom margin.
        val start = parent.paddingStart + insetStart
        val end = parent.width - parent.paddingEnd - insetStart
        parent.forEach { child ->
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            canvas.drawRect(start, top.toFloat(), end, top + dividerHeight, paint)
        }
    }
}
