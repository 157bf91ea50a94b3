/*
 * Sizes grid cells by adapter view type: types 0 and 1 take four spans, and every other type takes
 * one.
 */
package com.dradalia.talsaro.presentation.main.menualign;

import androidx.recyclerview.widget.GridLayoutManager;

public final class MenuAlignSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MenuAlignActivity activity;

    public MenuAlignSpanSizeLookup(MenuAlignActivity menuAlignActivity) {
        this.activity = menuAlignActivity;
    }

    @Override
    public int getSpanSize(int i) {
        // The view type is queried from the adapter on each call, so span sizes follow the current
        // item list.
        int itemViewType = this.activity.getMenuAdapter().getItemViewType(i);
        if (itemViewType == 0 || itemViewType == 1) {
            return 4;
        }
        return 1;
    }
}
