/*
 * Extends ListView so that a horizontal drag on a row slides that row's SwipeMenuLayout open,
 * while a vertical drag scrolls the list as usual. setAdapter wraps every adapter in
 * SwipeMenuAdapter, which reads swipeMenuCreator as each row is bound. The touch handlers and
 * smoothOpenMenu track one row at a time in touchView and touchPosition. onInterceptTouchEvent
 * uses that row to close an open menu when a touch lands elsewhere. Rows already bound before
 * setMenuCreator runs get their menus only when they are rebound.
 */
package com.dradalia.talsaro.widget.swipemenulistview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.ListAdapter
import android.widget.ListView
import app.menu3.PopupMenu2
import app.menu3.SwipeMenuLayout
import com.dradalia.talsaro.StyleableIds

/**
 * A ListView whose rows slide left to show a menu of buttons (filled by [SwipeMenuCreator]); the
 * layout's menuItem* attributes give the buttons' size and text style.
 */
class SwipeMenuListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ListView(context, attrs, defStyleAttr) {

    /** Told which row's menu button was tapped. */
    interface OnMenuItemClickListener {
        fun onMenuItemClick(position: Int, menu: PopupMenu2, index: Int): Boolean
    }

    /** Told when a row starts and ends being swiped. */
    interface OnSwipeListener {
        fun onSwipeStart(position: Int)
        fun onSwipeEnd(position: Int)
    }

    /**
     * Button width in pixels, starting at 70dp. The init block replaces it with the layout's
     * value, which is given in dp.
     */
    var menuItemWidth: Int = dp2px(70)
    /**
     * A value of 0 means unset. SwipeMenuView gives an item whose height is 0 or less the full row
     * height (MATCH_PARENT).
     */
    var menuItemHeight: Int = 0
    var menuItemTextColor: Int = Color.WHITE
    /**
     * Kept in sp and not converted to pixels. SwipeMenuView leaves a title at the TextView default
     * size when an item's titleSize is 0.
     */
    var menuItemTextSizeSp: Int = 0

    internal var swipeMenuCreator: SwipeMenuCreator? = null
    var menuItemClickListener: OnMenuItemClickListener? = null
    private var swipeListener: OnSwipeListener? = null
    private var blockSwipe = false

    private var downX = 0f
    private var downY = 0f
    /**
     * Starts at NONE and is reset on each ACTION_DOWN. It moves to X (the row follows the finger)
     * or Y (the list scrolls) once a drag passes a threshold, and holds that value for the rest of
     * the gesture.
     */
    private var touchState = TOUCH_STATE_NONE
    private var touchPosition = INVALID_POSITION
    /**
     * The row last touched or opened through smoothOpenMenu. onInterceptTouchEvent compares new
     * touches against it.
     */
    private var touchView: SwipeMenuLayout? = null

    init {
        if (attrs != null) {
            // A layout that names no width or text colour gets buttons 70dp wide with white titles:
            // with 0 the creators' buttons (which take these values) had no width and clear text.
            val a = context.obtainStyledAttributes(attrs, StyleableIds.SwipeMenuListView)
            // Width and height attributes are read as whole dp and converted here, so a width of
            // 70 becomes 70dp in pixels.
            menuItemWidth = dp2px(a.getInt(StyleableIds.SwipeMenuListView_menuItemWidthDp, 70))
            menuItemHeight = dp2px(a.getInt(StyleableIds.SwipeMenuListView_menuItemHeightDp, 0))
            menuItemTextColor = a.getColor(StyleableIds.SwipeMenuListView_menuItemTextColor, Color.WHITE)
            menuItemTextSizeSp = a.getInt(StyleableIds.SwipeMenuListView_menuItemTextSizeSp, 0)
            a.recycle()
        }
    }

    override fun setAdapter(adapter: ListAdapter?) {
        // A null adapter clears the list as in ListView. Any other adapter is wrapped so its rows
        // carry menus.
        super.setAdapter(if (adapter == null) null else SwipeMenuAdapter(this, adapter))
    }

    fun setMenuCreator(creator: SwipeMenuCreator?) {
        swipeMenuCreator = creator
    }

    fun setOnMenuItemClickListener(listener: OnMenuItemClickListener?) {
        menuItemClickListener = listener
    }

    fun setOnSwipeListener(listener: OnSwipeListener?) {
        swipeListener = listener
    }

    /** While blocked, rows do not follow the finger; menus still open through [smoothOpenMenu]. */
    fun setBlockSwipe(block: Boolean) {
        blockSwipe = block
    }

    fun smoothOpenMenu(position: Int) {
        // Only rows on screen have a view to open, so positions outside the visible range are
        // ignored.
        if (position < firstVisiblePosition || position > lastVisiblePosition) return
        // The child index is the position minus the first visible position. For example, position
        // 12 with first visible 10 is child 2.
        val view = getChildAt(position - firstVisiblePosition) as? SwipeMenuLayout ?: return
        // Closes any other row that is still open, so only the requested row's menu is open after
        // this call.
        touchView?.takeIf { it !== view && it.isOpen }?.smoothCloseMenu()
        touchPosition = position
        touchView = view
        view.smoothOpenMenu()
    }

    fun smoothCloseOpenedMenu() {
        touchView?.takeIf { it.isOpen }?.smoothCloseMenu()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // A touch on the open row goes to that row; a touch elsewhere first closes it.
            val position = pointToPosition(ev.x.toInt(), ev.y.toInt())
            // pointToPosition gives INVALID_POSITION when no row is under the touch. getChildAt
            // then finds no child and view is null, which counts as a touch outside the open row.
            val view = getChildAt(position - firstVisiblePosition) as? SwipeMenuLayout
            val opened = touchView?.isOpen == true
            if (opened && view !== touchView) {
                touchView?.smoothCloseMenu()
                touchView = null
                // Returning true takes the gesture away from the child views, so the tapped row's
                // own click handling never sees it. The list's onTouchEvent then receives this
                // down.
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // A blocked list still tracks gestures while touchView is open, so a menu opened through
        // smoothOpenMenu can still be dragged closed.
        if (blockSwipe && touchView?.isOpen != true) return super.onTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                touchState = TOUCH_STATE_NONE
                touchPosition = pointToPosition(ev.x.toInt(), ev.y.toInt())
                touchView = getChildAt(touchPosition - firstVisiblePosition) as? SwipeMenuLayout
                // Every down goes to the row under the finger, before the drag's direction is
                // known.
                touchView?.onSwipe(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = Math.abs(ev.y - downY)
                val dx = Math.abs(ev.x - downX)
                if (touchState == TOUCH_STATE_X) {
                    touchView?.onSwipe(ev)
                    // While swiping horizontally, ListView gets a cancel instead of the move, so
                    // it neither scrolls nor keeps the row pressed.
                    ev.action = MotionEvent.ACTION_CANCEL
                    super.onTouchEvent(ev)
                    return true
                } else if (touchState == TOUCH_STATE_NONE) {
                    // The vertical check runs first. For example, a drag of 6dp down and 4dp
                    // across becomes a scroll, even though it also passes the 3dp horizontal
                    // threshold.
                    if (dy > dp2px(MAX_Y)) {
                        touchState = TOUCH_STATE_Y
                    } else if (dx > dp2px(MAX_X) && !blockSwipe) {
                        touchState = TOUCH_STATE_X
                        swipeListener?.onSwipeStart(touchPosition)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only a gesture that became a swipe passes its up to the row and fires
                // onSwipeEnd. A plain tap falls through to ListView and can click the row.
                if (touchState == TOUCH_STATE_X) {
                    touchView?.onSwipe(ev)
                    swipeListener?.onSwipeEnd(touchPosition)
                    ev.action = MotionEvent.ACTION_CANCEL
                    super.onTouchEvent(ev)
                    return true
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Scales by screen density and truncates. For example, 70dp at density 2.625 is 183.75, which
     * becomes 183px.
     */
    private fun dp2px(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    companion object {
        private const val TOUCH_STATE_NONE = 0
        private const val TOUCH_STATE_X = 1
        private const val TOUCH_STATE_Y = 2
        // Drag distances, in dp, that decide between a vertical scroll and a horizontal swipe.
        private const val MAX_Y = 5
        private const val MAX_X = 3
    }
}
