/*
 * Connects PaginationScrollListener to ReturnHomeListActivity, reading and changing the activity's
 * page, isLoading and nextCursor fields so that scrolling can request the next page.
 */
package com.dradalia.talsaro.presentation.returnhome;

import com.dradalia.talsaro.presentation.PaginationScrollListener;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;

public final class ReturnHomeListPaginationListener extends PaginationScrollListener {
    public final ReturnHomeListActivity activity;

    public ReturnHomeListPaginationListener(ReturnHomeListActivity returnHomeListActivity, WrapLinearLayoutManager wrapLinearLayoutManager) {
        super(wrapLinearLayoutManager);
        this.activity = returnHomeListActivity;
    }

    @Override // com.dradalia.talsaro.presentation.PaginationScrollListener
    public final void loadMoreItems() {
        ReturnHomeListActivity returnHomeListActivity = this.activity;
        // Page and isLoading change before getReturnList runs, so the request sees the new page
        // and isLoading already reports true.
        int i = returnHomeListActivity.page + 1;
        returnHomeListActivity.page = i;
        returnHomeListActivity.isLoading = true;
        returnHomeListActivity.getReturnList();
    }

    @Override // com.dradalia.talsaro.presentation.PaginationScrollListener
    public int getTotalPageCount() {
        // Returns the current page as the total count; for example, a page of 3 gives 3.
        return this.activity.page;
    }

    @Override // com.dradalia.talsaro.presentation.PaginationScrollListener
    public boolean isLastPage() {
        // A nextCursor of 0 counts as the last page; any other value allows more loads.
        return this.activity.nextCursor == 0;
    }

    @Override // com.dradalia.talsaro.presentation.PaginationScrollListener
    public boolean isLoading() {
        return this.activity.isLoading;
    }
}
