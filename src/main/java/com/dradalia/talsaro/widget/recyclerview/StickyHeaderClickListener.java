/*
 * Turns the item-click interface into a click handler for the pinned header of a
 * StickyHeaderDecoration. Every short tap calls the decoration's callback.onClickHeader, whatever
 * view and position come with it. Long presses are ignored.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes taps on the pinned header of a {@link StickyHeaderDecoration} to its callback.
 */
public final class StickyHeaderClickListener implements OnItemClickListener {
    public final StickyHeaderDecoration decoration;

    public StickyHeaderClickListener(StickyHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        decoration.callback.onClickHeader();
    }

    @Override
    public void onItemLongClick(RecyclerView parent, View view, int position, MotionEvent e) {
    }
}
