/*
 * Tells a GridLayoutManager how many spans each item occupies, based on the item's view type in
 * the activity's adapter.
 */
package com.dradalia.talsaro.presentation.join;

import androidx.recyclerview.widget.GridLayoutManager;

public final class JoinAdminSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final JoinAdminNewActivity activity;

    public JoinAdminSpanSizeLookup(JoinAdminNewActivity joinAdminNewActivity) {
        this.activity = joinAdminNewActivity;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int i) {
        int itemViewType = this.activity.getAdapterJoinAdmin().getItemViewType(i);
        // View types 0 and 2 take 2 spans, and every other type takes 1. For example, an item of
        // view type 1 returns 1, and an item of view type 2 returns 2.
        if (itemViewType == 0 || itemViewType == 2) {
            return 2;
        }
        return 1;
    }
}
