/*
 * Scroll listener that reads loading and last-page state from LorsaLioNewFragment's ViewModel.
 * When more items are requested, it advances the page, marks loading, adds a footer to the
 * fragment's adapter, refreshes it and fetches the next page.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

import com.dradalia.talsaro.presentation.PaginationScrollListener;
import com.dradalia.talsaro.widget.WrapLinearLayoutManager;

public final class LorsaLioPaginationListener extends PaginationScrollListener {
    public final LorsaLioNewFragment fragment;

    @Override
    public boolean isLoading() {
        return this.fragment.getViewModel().isLoading();
    }

    @Override
    public boolean isLastPage() {
        return this.fragment.getViewModel().isLastPage();
    }

    @Override
    public int getTotalPageCount() {
        // A fixed value that does not depend on the loaded data.
        return 500;
    }

    @Override
    public final void loadMoreItems() {
        LorsaLioNewViewModel viewModel = this.fragment.getViewModel();
        viewModel.addPage();
        // Set before the request, so isLoading() is already true while the request runs.
        viewModel.setLoading(true);
        this.fragment.getAdapterAlarm().addLoadingFooter();
        this.fragment.getAdapterAlarm().notifyDataSetChanged();
        viewModel.apiLorsaLioList();
    }

    public LorsaLioPaginationListener(WrapLinearLayoutManager linearLayoutManager, LorsaLioNewFragment lorsaLioNewFragment) {
        super(linearLayoutManager);
        this.fragment = lorsaLioNewFragment;
    }
}
