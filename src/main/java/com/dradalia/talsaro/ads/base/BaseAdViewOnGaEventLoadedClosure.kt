/*
 * Suspend callback that reports a view event for its ad model by filling a fresh bundle and
 * sending it to the view's GA event listener.
 */
package com.dradalia.talsaro.ads.base

import android.os.Bundle
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.AdReportDataKey
import kotlinx.coroutines.CoroutineScope

internal class BaseAdViewOnGaEventLoadedClosure(
    private val view: BaseAdView,
    private val adModel: BaseAdModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val gaEventListener = view.gaEventListener
        val bundle = Bundle()

        bundle.putString(AdReportDataKey.ACTION.keyName, AdReportDataKey.VIEW.keyName)
        // The view adds the ad model's data into this same bundle.
        view.addBundleData(bundle, adModel)

        gaEventListener.reportGaEvent(bundle)
    }
}
