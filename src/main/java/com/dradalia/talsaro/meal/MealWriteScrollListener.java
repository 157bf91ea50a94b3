/*
 * Watches MealWriteActivity's scrolling and hides the focused entry's action mode on larger
 * vertical moves.
 */
package com.dradalia.talsaro.meal;

import android.view.View;

public final class MealWriteScrollListener implements View.OnScrollChangeListener {
    public final MealWriteActivity activity;

    public MealWriteScrollListener(MealWriteActivity mealWriteActivity) {
        this.activity = mealWriteActivity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Hide the action mode once the vertical scroll moves noticeably.
        if (Math.abs(scrollY - oldScrollY) > 10) {
            // Only moves of more than 10 pixels count: a scroll from 100 to 115 hides it, but one
            // from 100 to 108 does not. With no focused entry nothing happens.
            ItemMealWriteView focusedItemView = this.activity.focusedItemView;
            if (focusedItemView != null) {
                focusedItemView.hideActionMode();
            }
        }
    }
}
