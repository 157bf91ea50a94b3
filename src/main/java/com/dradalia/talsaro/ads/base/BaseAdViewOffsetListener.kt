package com.dradalia.talsaro.ads.base

import com.google.android.material.appbar.AppBarLayout

/**
 * Re-checks the ad's visible share whenever its AppBarLayout parent moves.
 */
class BaseAdViewOffsetListener(
    val view: BaseAdView,
    val block: suspend () -> Unit
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        view.launchMainCoroutine(BaseAdViewCheckAdViewVisiblePercentClosure(view, block))
    }
}
