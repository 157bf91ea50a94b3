/*
 * Suspend callback that asks the view for a click bundle built from its ad model and hands it to
 * the view's GA event listener.
 */
package com.dradalia.talsaro.ads.base

import com.talsaro.data.model.ad.v2.BaseAdModel
import kotlinx.coroutines.CoroutineScope

internal class BaseAdViewOnGaEventClickedClosure(
    private val view: BaseAdView,
    private val adModel: BaseAdModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        view.gaEventListener.reportGaEvent(view.createClickBundle(adModel))
    }
}
