/*
 * Draws one filled circle per page in a single row, colouring the circle at currentPage with
 * selectedColor and every other circle with unselectedColor. The page count drives both onMeasure
 * and onDraw, so setPageMaxCount requests a layout as well as a redraw, while setCurrentPage only
 * redraws.
 */
package com.dradalia.talsaro.presentation.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dradalia.talsaro.StyleableIds

/**
 * A row of dots, one per page, with the current page's dot in the selected colour (the main
 * menus' pager indicator). Radius and gap come from the indicator_* attributes.
 */
class CircularIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    private val density = context.resources.displayMetrics.density
    /**
     * The defaults are 3 dp and 6 dp in pixels: at density 2 the radius is 6 px and the gap
     * between circles is 12 px, unless attributes replace them.
     */
    private var radius = 3 * density
    private var padding = 6 * density
    private var selectedColor = Color.DKGRAY
    private var unselectedColor = Color.LTGRAY
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var pageMaxCount = 0
    private var currentPage = 0

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.CircularIndicator, defStyle, 0).apply {
            radius = getDimension(StyleableIds.CircularIndicator_indicator_radius, radius)
            padding = getDimension(StyleableIds.CircularIndicator_indicator_padding, padding)
            selectedColor = getColor(StyleableIds.CircularIndicator_indicator_selected_color, selectedColor)
            unselectedColor = getColor(StyleableIds.CircularIndicator_indicator_unselected_color, unselectedColor)
            recycle()
        }
    }

    fun setPageMaxCount(count: Int) {
        pageMaxCount = count
        // Keeps the current page inside the new count. With 3 pages a page of 5 becomes 2, and a
        // count of 0 gives the range 0..0, so the page becomes 0.
        currentPage = currentPage.coerceIn(0, maxOf(count - 1, 0))
        requestLayout()
        invalidate()
    }

    fun setCurrentPage(page: Int) {
        // The page is not clamped here, so a page outside 0 until pageMaxCount leaves every circle
        // unselected.
        currentPage = page
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 3 pages with radius 6 and gap 12 give 3*12 + 2*12 = 60 px before padding.
        val width = if (pageMaxCount > 0) pageMaxCount * 2 * radius + (pageMaxCount - 1) * padding else 0f
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + radius
        for (i in 0 until pageMaxCount) {
            paint.color = if (i == currentPage) selectedColor else unselectedColor
            // Circle 1 with radius 6 and gap 12 is centred 6 + 1*(12 + 12) = 30 px right of
            // paddingLeft.
            canvas.drawCircle(paddingLeft + radius + i * (2 * radius + padding), cy, radius, paint)
        }
    }
}
