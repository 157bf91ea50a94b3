/*
 * Rechecks the ad view's visible percentage on every RecyclerView scroll callback, passing
 * onVisible through to checkAdViewVisiblePercent.
 */
package com.dradalia.talsaro.ads.base

import androidx.recyclerview.widget.RecyclerView

class AdViewScrollListener(
    private val adView: BaseAdView,
    private val onVisible: suspend () -> Unit,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        adView.checkAdViewVisiblePercent(onVisible)
    }
}
