/*
 * Tracks which meal entry holds focus in MealWriteActivity and, when scrollOnFocus is on, scrolls
 * toward the focused field.
 */
package com.dradalia.talsaro.meal;

import android.view.View;

public final class MealWriteFocusListener implements View.OnFocusChangeListener {
    public final MealWriteActivity activity;
    public final ItemMealWriteView itemView;

    public MealWriteFocusListener(MealWriteActivity mealWriteActivity, ItemMealWriteView itemMealWriteView) {
        this.activity = mealWriteActivity;
        this.itemView = itemMealWriteView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        MealWriteActivity mealWriteActivity = this.activity;
        if (z) {
            ItemMealWriteView itemMealWriteView = mealWriteActivity.focusedItemView = this.itemView;
            if (mealWriteActivity.scrollOnFocus) {
                int top = itemMealWriteView.getTop();
                // Adds the item's top to the focused view's own top, so an item top of 400 and a
                // view top of 30 pass 430 to scrollToItem.
                mealWriteActivity.scrollToItem(view.getTop() + top);
            }
        } else {
            // Cleared when focus is lost, so MealWriteScrollListener then finds no entry to hide.
            mealWriteActivity.focusedItemView = null;
        }
    }
}
