package com.dradalia.talsaro.presentation.facilityadmin;

import android.widget.AbsListView;

public final class AddClassesScrollListener implements AbsListView.OnScrollListener {
    public final AddClassesActivity activity;

    public AddClassesScrollListener(AddClassesActivity addClassesActivity) {
        this.activity = addClassesActivity;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * The last position plus one reaching the count means the end of the list is visible; for
     * example, a last position of 19 with 20 items qualifies.
     */
    @Override // android.widget.AbsListView.OnScrollListener
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Load the next page once scrolling stops at the end of the list
        if (absListView != null && absListView.isShown() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() + 1 >= this.activity.getAdapter().getCount()) {
            AddClassesActivity addClassesActivity = this.activity;
            // nextPage must be positive and ahead of page, so the last page and repeated idle
            // events do not fetch again. page is raised before the request so the request uses the
            // new page.
            if (addClassesActivity.getPage() < addClassesActivity.getNextPage() && addClassesActivity.getNextPage() > 0) {
                addClassesActivity.setPage(addClassesActivity.getPage() + 1);
                addClassesActivity.apiChildList();
            }
        }
    }
}
