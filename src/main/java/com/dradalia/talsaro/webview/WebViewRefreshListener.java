/*
 * Handles a swipe-to-refresh gesture on WebPageActivity by reloading its web view and clearing the
 * refresh spinner.
 */
package com.dradalia.talsaro.webview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class WebViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebPageActivity activity;

    public WebViewRefreshListener(WebPageActivity webPageActivity) {
        this.activity = webPageActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        WebPageActivity activity = this.activity;
        // Stopping first drops any load still in progress before reload starts a new one.
        activity.getBinding().webView.stopLoading();
        activity.getBinding().webView.reload();
        // The spinner is cleared as soon as reload is requested, not when the page finishes.
        if (activity.getBinding().swipeRefresh.isRefreshing()) {
            activity.getBinding().swipeRefresh.setRefreshing(false);
        }
    }
}
