/*
 * Logs banner ad loads, clicks and failures to the activity's tag through lazy log suppliers, and
 * on failure hides and empties the banner container.
 */
package com.dradalia.talsaro.rollbook.qr

import android.view.View
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.views.container.DefaultBannerContainer
import logging.LazyLogFacade
import ads.AdListener

class AttendanceBannerAdListener(
    private val activity: RollbookAttendanceActivity,
    private val bannerContainer: DefaultBannerContainer?
) : AdListener {

    override fun onAdLoaded(adModel: BaseAdModel) {
        LazyLogFacade.v(activity.TAG, BaseAdLogSupplier(1, adModel))
    }

    override fun onAdClicked(adModel: BaseAdModel) {
        LazyLogFacade.v(activity.TAG, BaseAdLogSupplier(0, adModel))
    }

    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
        LazyLogFacade.w(activity.TAG, BaseAdLogSupplier(2, adModel))
        // GONE takes the container out of layout, and clearing its children drops the failed ad's
        // views, so no blank banner space remains.
        bannerContainer!!.visibility = View.GONE
        bannerContainer.removeAllViews()
    }
}
