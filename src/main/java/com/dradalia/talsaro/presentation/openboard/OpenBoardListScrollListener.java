/*
 * Pages the open board list by reading the activity's page and loading state and asking it for the
 * next page.
 */
package com.dradalia.talsaro.presentation.openboard;

import com.dradalia.talsaro.presentation.PaginationScrollListener;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;

public final class OpenBoardListScrollListener extends PaginationScrollListener {
    public final OpenBoardListActivity activity;

    public OpenBoardListScrollListener(OpenBoardListActivity activity, WrapLinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public final void loadMoreItems() {
        // Nothing here clears isLoadingMore, so further pages load only after the activity resets
        // it.
        activity.currentPage += 1;
        activity.isLoadingMore = true;
        activity.getOpenBoardList();
    }

    @Override
    public int getTotalPageCount() {
        return activity.currentPage;
    }

    @Override
    public boolean isLastPage() {
        // A null page from the activity means the list has no more pages.
        return activity.getPage() == null;
    }

    @Override
    public boolean isLoading() {
        return activity.isLoadingMore;
    }

}
