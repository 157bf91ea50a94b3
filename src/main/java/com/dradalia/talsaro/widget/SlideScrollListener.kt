/*
 * Forwards every scroll callback to an optional wrapped listener, and uses scroll-state changes to
 * hide or show the slide layout's menu. When the first visible row moves later, the body grows by
 * the menu height and slides up. When the list is back at its top, at or before the last recorded
 * row, the body shrinks back and slides down. isHeadOn records the current state so that each
 * transition runs only once.
 */
package com.dradalia.talsaro.widget

import android.widget.AbsListView
import android.widget.AbsListView.OnScrollListener
import android.widget.LinearLayout

import logging.LazyLogFacade

class SlideScrollListener constructor(private val listener: OnScrollListener?, private val slideLayout: SlideLinearLayout) :
		OnScrollListener {
	var mLastFirstVisibleItem = 0
	var isHeadOn = true
	override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleRowCount: Int, totalRowCount: Int) {
		if (listener != null) {
			listener.onScroll(view, firstVisibleItem, visibleRowCount, totalRowCount)
		}
	}

	override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
		if (listener != null) {
			listener.onScrollStateChanged(view, scrollState)
		}

		val listview = slideLayout.listView
		if (slideLayout.slideMenu != null) {
			slideLayout.slideBody ?: return
			view ?: return
			if (view.isShown == false) return
			when (scrollState) {
				OnScrollListener.SCROLL_STATE_IDLE, OnScrollListener.SCROLL_STATE_FLING, OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> {
					listview ?: return
					if (listview.count >= 1 && listview.childCount >= 1) {
						val child = listview.getChildAt(0)
						child ?: return
						val top = -child.top
						// -child.top is 0 only when the first visible row is flush with the top of
						// the list.
						if (top == 0 && view.firstVisiblePosition <= mLastFirstVisibleItem) {
							if (isHeadOn == false) {
								isHeadOn = !isHeadOn

								val params = slideLayout.slideBody?.layoutParams as LinearLayout.LayoutParams

								LazyLogFacade.v("SlideLinearLayout") { "[SCROLL] Header slide down" }

								params.width = slideLayout.slideBody?.width ?: 0
								// Shrinks the body by the menu height unless forceSlide is set;
								// for example, a body of 800 with a menu of 100 gives 700. The
								// posted action 0 animates the body back to translation 0 and
								// clears forceSlide.
								params.height =
										(slideLayout.slideBody?.height ?: 0) - if (!slideLayout.forceSlide) slideLayout.slideMenu?.height ?: 0 else 0
								slideLayout.slideBody?.layoutParams = params
								slideLayout.slideBody?.requestLayout()
								slideLayout.slideBody?.post(SlideRunnable(slideLayout, 0))
							}
						} else if (view.firstVisiblePosition > mLastFirstVisibleItem) {
							if (isHeadOn) {
								isHeadOn = !isHeadOn

								val params = slideLayout.slideBody?.layoutParams as LinearLayout.LayoutParams

								LazyLogFacade.v("SlideLinearLayout") { "[SCROLL] Header slide up" }

								params.width = slideLayout.slideBody?.width ?: 0
								// Grows the body by the menu height, for example 800 + 100 = 900,
								// so it still fills the space after action 1 translates it up by
								// the menu height.
								params.height = (slideLayout.slideBody?.height ?: 0) + (slideLayout.slideMenu?.height ?: 0)
								slideLayout.slideBody?.layoutParams = params
								slideLayout.slideBody?.requestLayout()
								slideLayout.slideBody?.post(SlideRunnable(slideLayout, 1))
							}
						}
						// Saved after each check so that the next state change compares against
						// this row.
						mLastFirstVisibleItem = view.firstVisiblePosition
					}
				}
			}
		}
	}
}
