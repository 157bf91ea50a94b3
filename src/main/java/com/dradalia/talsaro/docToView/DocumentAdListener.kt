package com.dradalia.talsaro.docToView

import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl
import logging.LazyLogFacade
import ads.AdEventListener2
import com.talsaro.data.repository.ApiResponseHandler

/**
 * Ad callbacks for the document viewer's bottom banner, reporting clicks and impressions to the ad
 * API and Google Analytics.
 */
class DocumentAdListener(private val activity: DocumentConvertViewActivity) : AdEventListener2 {

    override fun onAdClick(adModel: BaseAdModel) {
        LazyLogFacade.verbose(activity.TAG) {
            "onAdClick: ${adModel.id}"
        }
        // Only ads with a positive id are reported, so models with id zero or below are logged and
        // nothing more.
        if (0 < adModel.id) {
            (activity.adReportUseCase as AdReportUseCaseImpl).apiReportAdClick(adModel)
            GoogleAnalyticsTracker.reportEventAdClick(
                activity.getTrackScreenName(),
                ParamAdEvent(
                    "${activity.getTrackScreenName()}_하단배너",
                    adModel.adKind,
                    adModel.displayType,
                    "${adModel.id}",
                    adModel.rndQueryParameter,
                )
            )
        }
    }

    override fun onAdViewEx(model: BaseAdModel?, pVendor: String?) {
        // The extended callbacks are handed to ApiResponseHandler with this listener as the
        // receiver.
        ApiResponseHandler.onAdViewEx(this, model, pVendor)
    }

    override fun onAdClickEx(model: BaseAdModel?, pVendor: String?) {
        ApiResponseHandler.onAdClickEx(this, model, pVendor)
    }

    override fun onAdLoadError(adModel: BaseAdModel) {
        LazyLogFacade.warn(activity.TAG) {
            "onAdLoadError: $adModel"
        }
    }

    override fun onAdView(adModel: BaseAdModel) {
        LazyLogFacade.verbose(activity.TAG) {
            "onAdView: ${adModel.id}"
        }
        // Same positive-id rule as clicks, so an ad without a real id never counts as an
        // impression.
        if (0 < adModel.id) {
            (activity.adReportUseCase as AdReportUseCaseImpl).apiReportAdImp(adModel)
            activity.reportGAEventBannerDocumentConvert("view", adModel)
            GoogleAnalyticsTracker.reportEventAdImp(
                activity.getTrackScreenName(),
                ParamAdEvent(
                    "${activity.getTrackScreenName()}_하단배너",
                    adModel.adKind,
                    adModel.displayType,
                    "${adModel.id}",
                    adModel.rndQueryParameter,
                )
            )
        }
    }
}
