/*
 * Forwards a swipe-to-refresh gesture to the fragment's reload and keeps no state of its own.
 */
package com.dradalia.talsaro.lorsalio;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class LorsaLioRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LorsaLioFragment fragment;

    public LorsaLioRefreshListener(LorsaLioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.reload();
    }
}
