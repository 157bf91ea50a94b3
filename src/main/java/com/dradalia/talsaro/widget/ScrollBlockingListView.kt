/*
 * A ListView that intercepts every touch meant for its rows. On each touch it asks its parent not
 * to intercept while the list is scrolled away from its top, so the parent can take over gestures
 * only when the list sits at its top.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AbsListView
import android.widget.ListView

class ScrollBlockingListView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0,
		defStyleRes: Int = 0
) : ListView(context, attrs, defStyleAttr, defStyleRes) {

	/**
	 * This is true once the list has scrolled away from its top, even partway into its first row.
	 */
	fun canScrollVertically(listview: AbsListView?): Boolean {
		return listview != null && listview.childCount > 0 &&
				(listview.firstVisiblePosition != 0 || listview.getChildAt(0).top < listview.paddingTop)
	}

	override fun onTouchEvent(ev: MotionEvent?): Boolean {
		if (canScrollVertically(this)) {
			parent.requestDisallowInterceptTouchEvent(true)
		} else {
			parent.requestDisallowInterceptTouchEvent(false)
		}

		return super.onTouchEvent(ev)
	}

	/**
	 * Returning true routes every gesture to this list's own onTouchEvent, where the
	 * parent-interception decision is made.
	 */
	override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
		return true
	}
}
