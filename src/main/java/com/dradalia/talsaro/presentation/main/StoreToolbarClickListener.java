/*
 * Handles clicks in the store toolbar, with the action chosen by the index fixed at construction.
 */
package com.dradalia.talsaro.presentation.main;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class StoreToolbarClickListener implements View.OnClickListener {
    public final int index;
    public final StoreMainTopToolbar onBadgeDismissed;
    public final Function0 onCategoryTabClick;

    public StoreToolbarClickListener(final StoreMainTopToolbar onBadgeDismissed, final Function0 onCategoryTabClick, final int index) {
        this.index = index;
        this.onBadgeDismissed = onBadgeDismissed;
        this.onCategoryTabClick = onCategoryTabClick;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            // Index 0 updates the selected tab from the clicked view, then runs the category tab
            // callback, which is not null-checked.
            case 0:
                StoreMainTopToolbar.Companion unused = StoreMainTopToolbar.Companion;
                this.onBadgeDismissed.updateSelectedTab(view);
                this.onCategoryTabClick.invoke();
                return;
            // Any other index passes the toolbar, the callback and the view to the static badge
            // dismissal handler.
            default:
                StoreMainTopToolbar.onBadgeDismissed(this.onBadgeDismissed, this.onCategoryTabClick, view);
                return;
        }
    }
}
