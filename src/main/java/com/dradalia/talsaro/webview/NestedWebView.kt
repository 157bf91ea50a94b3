/*
 * Lets a WebView take part in nested scrolling, so an enclosing nested-scrolling parent can
 * consume vertical drags before and after the page itself scrolls. Every NestedScrollingChild
 * method delegates to a NestedScrollingChildHelper that each constructor creates and enables at
 * once. onTouchEvent works on a copy of each event: on down it starts a vertical nested scroll; on
 * move it offers the drag to the parent first, lets the WebView scroll the rest and reports what
 * was left over; on up or cancel it stops the nested scroll. nestedOffsetY adds up how far the
 * view moved in the window during one gesture, and later events are shifted by it into a steady
 * frame.
 */
package com.dradalia.talsaro.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.annotation.Px
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

class NestedWebView : WebView, NestedScrollingChild {
    companion object {
    }

    private val nestedScrollHelper: NestedScrollingChildHelper

    constructor(context: Context) : super(context) {
        nestedScrollHelper = NestedScrollingChildHelper(this)
        // Must come after the helper is created, because the setNestedScrollingEnabled override
        // writes to the helper.
        setNestedScrollingEnabled(true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        nestedScrollHelper = NestedScrollingChildHelper(this)
        setNestedScrollingEnabled(true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        nestedScrollHelper = NestedScrollingChildHelper(this)
        setNestedScrollingEnabled(true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        nestedScrollHelper = NestedScrollingChildHelper(this)
        setNestedScrollingEnabled(true)
    }

    // NestedScrollingChild...

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        @Px dx: Int, @Px dy: Int,
        @Px consumed: IntArray?,
        @Px offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        @Px dxConsumed: Int, @Px dyConsumed: Int,
        @Px dxUnconsumed: Int, @Px dyUnconsumed: Int,
        @Px offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollHelper.isNestedScrollingEnabled()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        nestedScrollHelper.stopNestedScroll()
    }

    // Touch...
    /**
     * Position of the last motion event.
     */
    private var lastMotionY = 0

    /**
     * Used during scrolling to retrieve the new offset within the window.
     */
    private val scrollOffset = IntArray(2)

    /**
     * Used during scrolling to report distance consumed.
     */
    private val scrollConsumed = IntArray(2)

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Working on a copy lets the offsets below shift coordinates without changing the caller's
        // event; each branch recycles the copy before it returns.
        val event = MotionEvent.obtain(e)
        val action = MotionEventCompat.getActionMasked(event)

        /*
         * On ACTION_MOVE, dispatchNestedPreScroll is called before the WebView handles the event
         * and dispatchNestedScroll after it.
         */
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts from zero, so shifts gathered in the previous gesture are not
            // applied to it.
            nestedOffsetY = 0
        }
        val eventY = event.y.toInt()
        // eventY was read before this shift, so lastMotionY tracks the raw position while the
        // WebView sees the shifted one.
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // A finger moving up gives a positive delta: last y 500 and current y 480 give
                // deltaY 20.
                var deltaY = lastMotionY - eventY
                lastMotionY = eventY

                // NestedPreScroll; Dispatch up to the nested parent before performing our own scrolling.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // Example: deltaY 20, the parent consumes 15 and the view moves up 15
                    // (scrollOffset[1] is -15); deltaY drops to 5 and lastMotionY becomes 495, so
                    // the view's own move is not read as a drag on the next event.
                    deltaY -= scrollConsumed[1]
                    lastMotionY = eventY - scrollOffset[1]
                    event.offsetLocation(0f, (-scrollOffset[1]).toFloat())
                    nestedOffsetY += scrollOffset[1]
                }

                // super.onTouchEvent does not say how far the page scrolled, so the distance is
                // measured from scrollY before and after.
                val oldScrollY = scrollY
                val returnValue = super.onTouchEvent(event)
                val scrolledDeltaY = scrollY - oldScrollY

                // NestedScroll
                if (dispatchNestedScroll(0, scrolledDeltaY, 0, deltaY - scrolledDeltaY, scrollOffset)) {
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                    lastMotionY -= scrollOffset[1]
                }
                event.recycle()
                return returnValue
            }

            MotionEvent.ACTION_DOWN -> {
                val returnValue = super.onTouchEvent(event)
                lastMotionY = eventY
                // Only the vertical axis is used; every pre-scroll and scroll dispatch passes 0
                // for x.
                startNestedScroll(View.SCROLL_AXIS_VERTICAL)
                event.recycle()
                return returnValue
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val returnValue = super.onTouchEvent(event)
                // The WebView handles the release first, then the nested scroll is ended.
                stopNestedScroll()
                event.recycle()
                return returnValue
            }
        }
        // Other actions are not passed on to the WebView.
        event.recycle()
        return false
    }

    // Private...
    private var nestedOffsetY = 0
}
