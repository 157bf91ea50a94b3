/*
 * Suspend callback that reports an impression of its ad model through the view on every call.
 */
package com.dradalia.talsaro.ads.base

import com.talsaro.data.model.ad.v2.BaseAdModel

internal class BaseAdViewOnAdLoadedClosure2x1(
    private val view: BaseAdView,
    private val adModel: BaseAdModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        view.reportImpression(adModel)
    }
}
