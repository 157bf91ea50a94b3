/*
 * Pages the calling poll list. The activity's next value marks the last page, its loading flag
 * blocks repeat loads, and loadMoreItems calls the notice list API.
 */
package com.dradalia.talsaro.poll;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradalia.talsaro.presentation.PaginationScrollListener;

public final class CallingPollListPaginationListener extends PaginationScrollListener {
    public final CallingPollListActivity activity;

    public CallingPollListPaginationListener(LinearLayoutManager layoutManager, CallingPollListActivity activity) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return activity.getNext() == null;
    }

    @Override
    public boolean isLoading() {
        return activity.getMIsLoading();
    }

    @Override
    public final void loadMoreItems() {
        // The loading flag is raised before the request, so scroll events during the request see
        // isLoading as true.
        activity.setMIsLoading(true);
        activity.apiNoticeList();
    }

    @Override
    public int getTotalPageCount() {
        return 0;
    }
}
