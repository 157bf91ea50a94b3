/*
 * Ends the splash wait once its ad settles. A load and a failure both log the ad id and report the
 * container's duration to the view model, while clicks are ignored.
 */
package com.dradalia.talsaro.presentation.entry

import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.views.container.SplashContainer
import logging.LazyLogFacade

class KAdEventListener(
    private val activity: EntryActivity,
    private val splashContainer: SplashContainer
) : ads.AdListener {
    override fun onAdLoaded(adModel: BaseAdModel) {
        LazyLogFacade.d(activity.TAG) { "onAdLoaded: ${adModel.id}" }
        activity.viewModel.splashLoadingCompleted(splashContainer.getDuration())
    }

    override fun onAdFailed(i: Int, adModel: BaseAdModel) {
        val id = adModel.id
        LazyLogFacade.d(activity.TAG) { "onAdFailed: $id" }
        // A failed ad does not block entry; it completes exactly as a load does.
        activity.viewModel.splashLoadingCompleted(splashContainer.getDuration())
    }

    override fun onAdClicked(adModel: BaseAdModel) = Unit
}
