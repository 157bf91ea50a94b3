/*
 * Passes AdFit native ad clicks to the popup view as onAdClicked with the PopupModel captured at
 * construction, after a verbose log. The clicked View is not used.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.talsaro.data.model.ad.v2.PopupModel
import logging.LazyLogFacade

class PopupAdClickListener(
    private val adView: PopupFullContentsAdfitNativeView,
    private val model: PopupModel
) : AdFitNativeAdBinder.OnAdClickListener {

    override fun onAdClicked(view: View) {
        LazyLogFacade.v(adView.TAG) { "KAKAO-ADFIT 클릭" }
        adView.onAdClicked(model)
    }
}
