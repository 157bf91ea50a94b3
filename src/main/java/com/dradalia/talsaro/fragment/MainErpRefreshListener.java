/*
 * Handles a swipe-to-refresh gesture on the ERP page. It reloads the fragment's web view, then
 * turns off the refresh indicator of the binding given at construction straight away, without
 * waiting for the page to load.
 */
package com.dradalia.talsaro.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.MainMenuErpBinding;

public final class MainErpRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MainErpFragment fragment;
    public final MainMenuErpBinding binding;

    public MainErpRefreshListener(MainErpFragment mainErpFragment, MainMenuErpBinding mainMenuErpBinding) {
        this.fragment = mainErpFragment;
        this.binding = mainMenuErpBinding;
    }
    @Override
    public final void onRefresh() {
        MainErpFragment mainErpFragment = this.fragment;
        mainErpFragment.getBinding().webView.reload();
        this.binding.swipeRefresh.setRefreshing(false);
    }
}
