/*
 * Long-click listener that returns false on every branch, so the long click is never consumed and
 * normal handling continues.
 */
package com.dradalia.talsaro.datacall;

import android.view.View;

import com.dradalia.talsaro.notice.search.SearchNoticeActivity;

public final class MainDataCallLongClickListener implements View.OnLongClickListener {
    public final int selector;

    public MainDataCallLongClickListener(int i) {
        this.selector = i;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The selector only decides whether the fragment's companion or the activity's static
        // field is read. Reading it loads that class, and no other work is done.
        switch (this.selector) {
            case 0:
                {
                    MainDataCallFragment.Companion companion = MainDataCallFragment.Companion;
                    return false;
                }
            case 1:
                {
                    int stable = SearchNoticeActivity.$stable;
                    return false;
                }
            default:
                return false;
        }
    }
}
