/*
 * Answers a swipe-to-refresh gesture on the list by asking the fragment's view model to run
 * apiUrgentNoticeList.
 */
package com.dradalia.talsaro.urgentnotice;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class UrgentNoticeListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UrgentNoticeListFragment fragment;

    public UrgentNoticeListRefreshListener(UrgentNoticeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.getViewModel().apiUrgentNoticeList();
    }
}
