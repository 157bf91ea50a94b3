/*
 * On swipe-to-refresh, this stops any load in progress and reloads the web view, then hides the
 * refresh spinner at once instead of waiting for the reload to finish.
 */
package com.dradalia.talsaro.webview2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.WebViewBridgeBinding;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebViewBridgeBinding binding;
    public SwipeRefreshListener(WebViewBridgeBinding binding) {
        this.binding = binding;
    }


    @Override
    public final void onRefresh() {
        binding.webView.stopLoading();
        binding.webView.reload();
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }
}
