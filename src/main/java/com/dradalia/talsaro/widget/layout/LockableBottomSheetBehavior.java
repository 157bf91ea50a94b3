/*
 * Extends BottomSheetBehavior with a locked flag that turns off user dragging. While the flag is
 * true, the touch and nested-scroll hooks return false or skip the super call, so neither direct
 * drags on the sheet nor scrolls and flings from nested scrolling children move it. When unlocked,
 * every hook passes straight to BottomSheetBehavior. setState is not overridden, so programmatic
 * expand and collapse, as in CommonBottomSheetLinearLayout, still work while locked.
 */
package com.dradalia.talsaro.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View>
extends BottomSheetBehavior<V> {
    /**
     * Starts false, so a new instance acts as a plain BottomSheetBehavior until setLocked(true).
     */
    public boolean locked = false;

    public LockableBottomSheetBehavior() {
    }

    /**
     * The (Context, AttributeSet) constructor is the one CoordinatorLayout uses when the behavior
     * is named in a layout_behavior XML attribute.
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, V child, MotionEvent motionEvent) {
        // Returning false keeps CoordinatorLayout from handing the gesture to this behavior, so
        // touches go on to the sheet's own children.
        boolean result = this.locked ? false : super.onInterceptTouchEvent(coordinatorLayout, child, motionEvent);
        return result;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        boolean result = this.locked ? false : super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
        return result;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        if (!this.locked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int type) {
        if (!this.locked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes) {
        // Declining the nested scroll means CoordinatorLayout skips this behavior for the
        // pre-scroll and stop calls of that scroll.
        boolean result = this.locked ? false : super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
        return result;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
        boolean result = this.locked ? false : super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
        return result;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
        // Skipping super here also skips the settling that BottomSheetBehavior does at the end of
        // a nested scroll.
        if (!this.locked) {
            super.onStopNestedScroll(coordinatorLayout, child, target);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        if (!this.locked) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, V child, MotionEvent motionEvent) {
        boolean result = this.locked ? false : super.onTouchEvent(coordinatorLayout, child, motionEvent);
        return result;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
