/*
 * Wraps a ListView so its own scroll and touch delegates stay registered, while listeners set by
 * callers are only stored in fields. Each constructor installs the delegates, and every touch then
 * goes through dispatchTouch. When scroll tracking is on and the finger lifts or the gesture is
 * cancelled, dispatchTouch first reports an idle scroll state to the scroll delegate, then hands
 * the event to the stored touch listener.
 */
package com.dradalia.talsaro.widget.listview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.ListView
import app.ui.listeners.ScrollListener

open class CustomListView : ListView {
    companion object {
        /**
         * Returns false when no touch listener is stored, so the list's own touch handling still
         * runs.
         */
        fun dispatchTouch(listView: CustomListView, v: View?, event: MotionEvent): Boolean {
            val isFinishTouching = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            var result = false

            // 스크롤 추적 중에 터치가 끝나면 스크롤이 멈춘 것으로 알린다.
            if (listView.trackingScroll && isFinishTouching) {
                val view = v as AbsListView
                listView.scrollDelegate.onScrollStateChanged(view, AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
            }

            listView.touchListener?.let {
                result = it.onTouch(v, event)
            }

            return result
        }
    }

    constructor(context: Context?) : super(context) {
        initListeners()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initListeners()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initListeners()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initListeners()
    }

    /**
     * Property initializers run before each secondary constructor body, so this delegate already
     * exists when initListeners registers it.
     */
    val scrollDelegate: OnScrollListener = ScrollListener(this)
    val touchDelegate: View.OnTouchListener = View.OnTouchListener { v, event -> dispatchTouch(this, v, event) }
    var scrollListener: OnScrollListener? = null
    var touchListener: View.OnTouchListener? = null
    var trackingScroll = false

    private fun initListeners() {
        trackingScroll = false
        // Calls super because the overrides below only store the listener and would never register
        // the delegate.
        super.setOnScrollListener(scrollDelegate)
        super.setOnTouchListener(touchDelegate)
    }

    override fun setOnScrollListener(listener: OnScrollListener) {
        scrollListener = listener
    }

    override fun setOnTouchListener(listener: View.OnTouchListener) {
        touchListener = listener
    }
}
