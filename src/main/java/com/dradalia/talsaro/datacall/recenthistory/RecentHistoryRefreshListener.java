/*
 * Swipe-to-refresh handler for the recent history list that hides the spinner and asks the view
 * model to reload the list.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import app.databinding.RecentHistoryBindingBase;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RecentHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RecentHistoryBindingBase binding;
    public final RecentHistoryListActivity activity;

    public RecentHistoryRefreshListener(RecentHistoryBindingBase binding, RecentHistoryListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // The spinner is cleared first, before the reload is requested, so it does not stay up
        // while the list loads.
        binding.refreshLayout.setRefreshing(false);
        this.activity.getViewModel().initRecentList();
    }
}
