/*
 * Gesture callbacks for a RecyclerItemTouchListener, which creates this object and passes itself
 * in as touchListener. A long press is reported directly to the owner's OnItemClickListener, with
 * the child view and layout position under the finger. onSingleTapUp decides whether a tap counts
 * as a click; the owner's onInterceptTouchEvent then reports that click.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.widget.LogMessageSupplier;

import logging.LazyLogFacade;

public final class GestureItemListener extends GestureDetector.SimpleOnGestureListener {
	public static final int DEFAULT_VALUE;
	public final RecyclerItemTouchListener touchListener;

	static {
		DEFAULT_VALUE = 0;
	}

	public GestureItemListener(RecyclerItemTouchListener touchListener) {
		this.touchListener = touchListener;
	}

	@Override
	public final void onLongPress(MotionEvent motionEvent) {
		RecyclerItemTouchListener recyclerItemTouchListener = this.touchListener;
		RecyclerView recyclerView = recyclerItemTouchListener.recyclerView;
		if (recyclerView != null && recyclerItemTouchListener.listener != null) {
			View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
			// When no child lies under the touch point, the listener receives a null view and
			// position -1.
			int childLayoutPosition = childView != null ? recyclerItemTouchListener.recyclerView.getChildLayoutPosition(childView) : -1;
			recyclerItemTouchListener.listener.onItemLongClick(recyclerItemTouchListener.recyclerView, childView, childLayoutPosition, motionEvent);
		}
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent motionEvent) {
		LazyLogFacade.v("RecyclerItemClickListener", new LogMessageSupplier(15));
		int i = this.touchListener.clickAvailableHeight;
		// A clickAvailableHeight of 0 or less accepts taps anywhere; otherwise only taps above
		// that y are accepted. Example: with a height of 120, a tap at y=80 returns true and is
		// reported as a click, while a tap at y=150 returns false and goes on to the list.
		return i <= 0 || i > motionEvent.getY();
	}
}
