/*
 * Handles a swipe-to-refresh on the child list: it hides the spinner at once and asks the view
 * model to reload the children.
 */
package com.dradalia.talsaro.datacall.call.child;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.CallListChildBinding3;

public final class ChildListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CallListChildActivity activity;
    public final CallListChildBinding3 binding;

    public ChildListRefreshListener(CallListChildBinding3 binding, CallListChildActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // The spinner is cleared before the reload starts, so no progress is shown while the list
        // reloads.
        this.binding.refreshLayout.setRefreshing(false);
        this.activity.getViewModel().initChildList();
    }
}
