/*
 * Connects EducationTopicListActivity's paging state to PaginationScrollListener. A null
 * nextCursor marks the last page, and the activity's isLoading flag blocks extra requests.
 * loadMoreItems advances the page, sets loading and requests the next report list.
 */
package com.dradalia.talsaro.presentation.education;

import com.dradalia.talsaro.presentation.PaginationScrollListener;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;

public final class EducationTopicListScrollListener
        extends PaginationScrollListener {

    public final EducationTopicListActivity activity;

    public EducationTopicListScrollListener(EducationTopicListActivity activity, WrapLinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return activity.nextCursor == null;
    }

    @Override
    public boolean isLoading() {
        return activity.isLoading;
    }

    @Override
    public int getTotalPageCount() {
        // Returns the current page number, so the total grows as pages load.
        return activity.page;
    }

    @Override
    public final void loadMoreItems() {
        activity.page += 1;
        // isLoading is set before the request so that further scroll events do not ask for the
        // same page until it is cleared.
        activity.isLoading = true;
        activity.apiActivityReportList();
    }

}
