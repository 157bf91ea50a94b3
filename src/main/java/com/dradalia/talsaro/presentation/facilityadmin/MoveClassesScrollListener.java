package com.dradalia.talsaro.presentation.facilityadmin;

import android.widget.AbsListView;

/**
 * Drives paging of the class-move list: when scrolling stops with the last item visible, it asks
 * the activity for the next page.
 */
public final class MoveClassesScrollListener implements AbsListView.OnScrollListener {
    public final MoveClassesActivity activity;

    public MoveClassesScrollListener(MoveClassesActivity moveClassesActivity) {
        this.activity = moveClassesActivity;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads the next page once the list has come to rest at its last item
        if (view == null || !view.isShown() || scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE || view.getLastVisiblePosition() + 1 < this.activity.getAdapter().getCount()) {
            return;
        }
        MoveClassesActivity moveClassesActivity = this.activity;
        int i = moveClassesActivity.getCurrentPage();
        // Loading stops when the current page has reached nextPage, or when nextPage is zero or
        // negative. Otherwise the page counter is advanced before apiEnrollList is called.
        if (i >= moveClassesActivity.getNextPage() || moveClassesActivity.getNextPage() <= 0) {
            return;
        }
        moveClassesActivity.setCurrentPage(i + 1);
        moveClassesActivity.apiEnrollList();
    }
}
