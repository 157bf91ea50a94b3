/*
 * Pages the LorsaLio list as it scrolls, with the fragment holding all page, loading and next-URL
 * state. For example, page 2 becomes 3 and the next fetch starts.
 */
package com.dradalia.talsaro.lorsalio;

import com.dradalia.talsaro.presentation.PaginationScrollListener;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;

public final class LorsaLioPaginationListener extends PaginationScrollListener {
    public final LorsaLioFragment fragment;

    public LorsaLioPaginationListener(LorsaLioFragment fragment, WrapLinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public final void loadMoreItems() {
        LorsaLioFragment lorsaLioFragment = this.fragment;
        // Page is advanced before the fetch so apiLorsaLioList reads the new page number.
        lorsaLioFragment.setPage(lorsaLioFragment.getPage() + 1);
        // The loading flag is raised before the fetch starts, so isLoading reports true while that
        // fetch is in progress.
        this.fragment.setLoading(true);
        this.fragment.apiLorsaLioList();
    }

    @Override
    public boolean isLastPage() {
        // A null next URL from the last response marks the final page.
        return this.fragment.getNextUrl() == null;
    }

    @Override
    public boolean isLoading() {
        return this.fragment.isLoading();
    }

    @Override
    public int getTotalPageCount() {
        // This is a fixed count reported to the parent listener and is not derived from the
        // fragment.
        return 500;
    }
}
