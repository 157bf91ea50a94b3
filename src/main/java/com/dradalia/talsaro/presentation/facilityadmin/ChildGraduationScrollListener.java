/*
 * Loads more children for a ChildGraduationActivity when scrolling stops at the bottom of its
 * list, by advancing the activity's page number and calling its child-list request.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.widget.AbsListView;

public final class ChildGraduationScrollListener implements AbsListView.OnScrollListener {
    public final ChildGraduationActivity activity;

    public ChildGraduationScrollListener(ChildGraduationActivity childGraduationActivity) {
        this.activity = childGraduationActivity;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Load the next page once scrolling stops at the end of the list
        if (absListView != null && absListView.isShown() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() + 1 >= this.activity.getMAdapter().getCount()) {
            ChildGraduationActivity childGraduationActivity = this.activity;
            // Fetches only while page is below nextPage and nextPage is positive. For example,
            // page 1 with nextPage 2 moves to page 2 and requests it, while a nextPage of 0 stops
            // loading. The page is raised before the request starts.
            if (childGraduationActivity.getPage() < childGraduationActivity.getNextPage() && childGraduationActivity.getNextPage() > 0) {
                childGraduationActivity.setPage(childGraduationActivity.getPage() + 1);
                childGraduationActivity.apiChildList();
            }
        }
    }
}
