package com.dradalia.talsaro.ads.base

import android.view.ViewTreeObserver

/**
 * Re-checks the ad's visible share on every scroll of its ScrollView parent.
 */
class BaseAdViewScrollListener(
    val view: BaseAdView,
    val block: suspend () -> Unit
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        view.launchMainCoroutine(BaseAdViewCheckAdViewVisiblePercentClosure(view, block))
    }
}
