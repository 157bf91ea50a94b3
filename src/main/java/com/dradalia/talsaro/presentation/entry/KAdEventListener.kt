package com.dradalia.talsaro.presentation.entry

import com.talsaro.data.model.ad.v2.BaseAdModel
import app.prefs.LazyLogMessage
import com.dradalia.talsaro.ads.views.container.SplashContainer
import logging.logd

class KAdEventListener(
    private val activity: EntryActivity,
    private val splashContainer: SplashContainer
) : ads.AdListener {
    /**
     * Splash loading completes after a load and after a failure, so entry continues either way.
     */
    override fun onAdLoaded(adModel: BaseAdModel) {
        logd(activity.TAG, AdLogMessage(adModel, 1))
        activity.viewModel.splashLoadingCompleted(splashContainer.getDuration())
    }

    override fun onAdFailed(i: Int, adModel: BaseAdModel) {
        // Only the ad id is logged; the error code i is not used.
        val id = adModel.id
        logd(activity.TAG, LazyLogMessage(id, 7))
        activity.viewModel.splashLoadingCompleted(splashContainer.getDuration())
    }

    override fun onAdClicked(adModel: BaseAdModel) = Unit
}
