/*
 * Connects PaginationScrollListener to MealListActivity state. The activity's next value marks the
 * end of the list, and its isLoading flag holds back repeat requests. loadMoreItems raises that
 * flag and then asks the view model for the next page.
 */
package com.dradalia.talsaro.meal;

import com.dradalia.talsaro.presentation.PaginationScrollListener;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;

/** Pages the meal list through the activity's loading flag, next page and view model. */
public final class MealListPaginationListener extends PaginationScrollListener {

    public final MealListActivity activity;

    public MealListPaginationListener(MealListActivity activity, WrapLinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        // A next value of 0 is treated as the last page; any other value allows more loading.
        return this.activity.next == 0;
    }

    @Override
    public int getTotalPageCount() {
        // Returns a fixed 500, whatever has been loaded so far.
        return 500;
    }

    @Override
    public boolean isLoading() {
        return this.activity.isLoading;
    }

    @Override
    public final void loadMoreItems() {
        MealListActivity activity = this.activity;
        // Set before loadMore so that isLoading reports true at once and further scroll events
        // don't start a second request.
        activity.isLoading = true;
        activity.getViewModel().loadMore();
    }
}
