/*
 * An item touch listener that feeds every intercepted event to a GestureDetector, whose callbacks
 * are a GestureItemListener pointing back at this object. When the detector reports a tap, the
 * touched child and its layout position go to listener.onItemClick and the event is consumed. Long
 * presses reach the listener through GestureItemListener. clickAvailableHeight limits taps to a
 * band at the top of the list.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * A value of 0 (the default) means no limit. StickyHeaderDecoration sets it to the header
     * height on every draw.
     */
    public int clickAvailableHeight;
    public final GestureDetector gestureDetector;
    public final OnItemClickListener listener;
    public final RecyclerView recyclerView;

    public RecyclerItemTouchListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        // GestureItemListener reads recyclerView and listener from this object, so those fields
        // are assigned before it is created.
        this.gestureDetector = new GestureDetector(context, new GestureItemListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        OnItemClickListener onItemClickListener = this.listener;
        // With a null listener the detector is never fed, so long presses are not detected either.
        // Returning false leaves the event to the RecyclerView's normal handling, such as
        // scrolling.
        if (onItemClickListener == null || !this.gestureDetector.onTouchEvent(e)) {
            return false;
        }
        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Returning true intercepts the gesture, so the child views receive a cancel instead of
        // the tap.
        onItemClickListener.onItemClick(recyclerView, childView, childView != null ? recyclerView.getChildLayoutPosition(childView) : -1);
        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    /**
     * Left empty because all handling happens during interception.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    public void setClickAvailableHeight(int i) {
        this.clickAvailableHeight = i;
    }
}
