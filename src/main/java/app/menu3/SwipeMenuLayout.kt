/*
 * Holds one list row: the content view fills the width and the menu view sits just past its right
 * edge, and both are slid left by the same offset. The list passes each touch to onSwipe, which
 * follows the finger on move and chooses open or close on release. smoothOpenMenu and
 * smoothCloseMenu start a 350 ms scroller animation that computeScroll steps through frame by
 * frame, reading whichever scroller matches state. closeMenu snaps the row shut without animating.
 */
package app.menu3

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.OverScroller
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuView

/**
 * One row of a swipe-menu list: the row's own view with its menu to the right, shown by swiping
 * the row left (or by a quick leftward fling) and hidden by swiping it back.
 */
class SwipeMenuLayout(val contentView: View, val menuView: SwipeMenuView) : FrameLayout(contentView.context) {
    var position: Int = 0
    /**
     * Reset on each down and read on up, where being true lets a short leftward swipe still open
     * the menu.
     */
    var isFlungLeft: Boolean = false
    val minSwipeDistance: Int = dp2px(15)
    /**
     * Negative because a leftward fling has a negative x velocity; at density 2.0 this is -1000
     * pixels.
     */
    val minSwipeVelocity: Int = -dp2px(500)

    private var state = STATE_CLOSE
    private var downX = 0
    /**
     * The offset when a close starts; computeScroll turns the close scroller's run from 0 to baseX
     * into offsets from baseX down to 0.
     */
    private var baseX = 0
    private val gestureDetector = GestureDetector(context, SwipeGestureListener(this))
    private val openScroller = OverScroller(context, DecelerateInterpolator())
    private val closeScroller = OverScroller(context, DecelerateInterpolator())

    init {
        layoutParams = android.widget.AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        if (contentView.id == View.NO_ID) contentView.id = CONTENT_VIEW_ID
        menuView.id = MENU_VIEW_ID
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(menuView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    val isOpen: Boolean
        get() = state == STATE_OPEN

    /** Follows a touch of the list on this row; returns false once the gesture is handed back. */
    fun onSwipe(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                isFlungLeft = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger has moved left; when the menu is already open its width
                // is added, so with a 200 px menu a 50 px drag to the right gives 150.
                var dis = (downX - event.x).toInt()
                if (state == STATE_OPEN) dis += menuView.width
                swipe(dis)
            }
            MotionEvent.ACTION_UP -> {
                // A quick leftward fling or a swipe past half the menu opens it; anything else closes it.
                if ((isFlungLeft || downX - event.x > menuView.width / 2) && (downX - event.x) > 0) {
                    smoothOpenMenu()
                } else {
                    smoothCloseMenu()
                    return false
                }
            }
        }
        return true
    }

    private fun swipe(distance: Int) {
        // Clamps the offset so the content never moves right of its start or further left than the
        // menu width: with a 200 px menu, 260 becomes 200 and the whole menu is in view.
        val dis = distance.coerceIn(0, menuView.width)
        contentView.layout(-dis, contentView.top, contentView.width - dis, measuredHeight)
        menuView.layout(contentView.width - dis, menuView.top, contentView.width + menuView.width - dis, menuView.bottom)
    }

    override fun computeScroll() {
        if (state == STATE_OPEN) {
            if (openScroller.computeScrollOffset()) {
                swipe(openScroller.currX)
                postInvalidate()
            }
        } else if (closeScroller.computeScrollOffset()) {
            swipe(baseX - closeScroller.currX)
            postInvalidate()
        }
    }

    fun smoothCloseMenu() {
        state = STATE_CLOSE
        // With the content at left -120, baseX is 120 and the close animation moves the offset
        // from 120 to 0.
        baseX = -contentView.left
        closeScroller.startScroll(0, 0, baseX, 0, 350)
        postInvalidate()
    }

    fun smoothOpenMenu() {
        state = STATE_OPEN
        // Starts from the current offset and runs the remaining distance: a 200 px menu with the
        // content at left -80 starts at 80 and moves 120 to end fully open at 200.
        openScroller.startScroll(-contentView.left, 0, menuView.width + contentView.left, 0, 350)
        postInvalidate()
    }

    fun closeMenu() {
        // Stops a running close animation so computeScroll cannot move the row afterwards; a
        // closed row is left where it is.
        if (closeScroller.computeScrollOffset()) closeScroller.abortAnimation()
        if (state == STATE_OPEN) {
            state = STATE_CLOSE
            swipe(0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The menu takes its own natural width but is forced to the row's measured height.
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        contentView.layout(0, 0, measuredWidth, contentView.measuredHeight)
        menuView.layout(measuredWidth, 0, measuredWidth + menuView.measuredWidth, contentView.measuredHeight)
    }

    private fun dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        private const val CONTENT_VIEW_ID = 1
        private const val MENU_VIEW_ID = 2
        private const val STATE_CLOSE = 0
        private const val STATE_OPEN = 1
    }
}
