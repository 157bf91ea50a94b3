/*
 * GridView that takes every touch sequence for itself and decides, on each touch event, whether
 * its parent may still intercept. Once the grid has scrolled so its first item is no longer first
 * visible, the parent is blocked; otherwise the parent may take over the gesture.
 */
package com.dradalia.talsaro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.GridView;

public final class ParentScrollGridView extends GridView {
    /**
     * Overload taking a list, not View.canScrollVertically(int): true only when the list has
     * children and its first visible position is not 0; a null or empty list gives false.
     */
    public final boolean canScrollVertically(AbsListView absListView) {
        if (absListView == null || absListView.getChildCount() <= 0 || absListView.getFirstVisiblePosition() == 0) {
            return false;
        }
        return true;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning true makes this grid intercept all events before its item views see them.
        return true;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (canScrollVertically(this)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(motionEvent);
    }

    public ParentScrollGridView(Context context) {
        super(context);
    }

    public ParentScrollGridView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public ParentScrollGridView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    public ParentScrollGridView(Context context, AttributeSet attr, int defStyle, int defStyleRes) {
        super(context, attr, defStyle, defStyleRes);
    }
}
