// A stand-in for ViewPagerIndicator's UnderlinePageIndicator (com.viewpagerindicator), not the real
// library, which no registry here serves: a line under the current page of a ViewPager.
package com.viewpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Draws a line one page wide under the pager's current page, following the pager while it
 * scrolls. With fades on, the line shows only while the pager scrolls. Page changes are passed on
 * to the listener set through [setOnPageChangeListener].
 */
class UnderlinePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs), ViewPager.OnPageChangeListener {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewPager: ViewPager? = null
    private var listener: ViewPager.OnPageChangeListener? = null
    private var fades = true
    private var scrolling = false
    private var position = 0
    private var positionOffset = 0f

    fun setFades(fades: Boolean) {
        this.fades = fades
        invalidate()
    }

    fun setSelectedColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setViewPager(view: ViewPager) {
        if (viewPager === view) return
        viewPager?.removeOnPageChangeListener(this)
        requireNotNull(view.adapter) { "ViewPager does not have adapter instance." }
        viewPager = view
        view.addOnPageChangeListener(this)
        position = view.currentItem
        positionOffset = 0f
        invalidate()
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = viewPager?.adapter?.count ?: return
        if (count == 0 || (fades && !scrolling)) return
        val pageWidth = (width - paddingLeft - paddingRight) / count.toFloat()
        val left = paddingLeft + pageWidth * (position + positionOffset)
        canvas.drawRect(left, paddingTop.toFloat(), left + pageWidth, (height - paddingBottom).toFloat(), paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        this.positionOffset = positionOffset
        invalidate()
        listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        if (!scrolling) {
            this.position = position
            positionOffset = 0f
            invalidate()
        }
        listener?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrolling = state != ViewPager.SCROLL_STATE_IDLE
        invalidate()
        listener?.onPageScrollStateChanged(state)
    }
}
