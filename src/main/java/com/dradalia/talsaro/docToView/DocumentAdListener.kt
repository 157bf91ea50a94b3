/*
 * Handles bottom-banner ad events on the document viewer. Clicks and impressions are always
 * logged. Only ads with a positive id are also reported to the ad server, through the activity's
 * use case, and to Google Analytics under the activity's screen name. Load errors are only logged,
 * and the extended callbacks do nothing.
 */
package com.dradalia.talsaro.docToView

import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl
import logging.LazyLogFacade
import ads.AdEventListener2

class DocumentAdListener(private val activity: DocumentConvertViewActivity) : AdEventListener2 {

    override fun onAdClick(adModel: BaseAdModel) {
        LazyLogFacade.verbose(activity.TAG) {
            "onAdClick: ${adModel.id}"
        }
        // Ads with an id of 0 or below are logged but never reported. The cast assumes
        // adReportUseCase is an AdReportUseCaseImpl and throws ClassCastException otherwise.
        if (0 < adModel.id) {
            (activity.adReportUseCase as AdReportUseCaseImpl).apiReportAdClick(adModel)
            // The event label joins the screen name with a fixed banner suffix, and the ad id is
            // passed as a string.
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

    // The tagged callbacks keep the listener interface's default: nothing (they named its
    // DefaultImpls under ApiResponseHandler).
    override fun onAdViewEx(model: BaseAdModel?, pVendor: String?) = Unit

    override fun onAdClickEx(model: BaseAdModel?, pVendor: String?) = Unit

    override fun onAdLoadError(adModel: BaseAdModel) {
        LazyLogFacade.warn(activity.TAG) {
            "onAdLoadError: $adModel"
        }
    }

    override fun onAdView(adModel: BaseAdModel) {
        LazyLogFacade.verbose(activity.TAG) {
            "onAdView: ${adModel.id}"
        }
        if (0 < adModel.id) {
            (activity.adReportUseCase as AdReportUseCaseImpl).apiReportAdImp(adModel)
            // Impressions, unlike clicks, also send the activity's own document-convert banner
            // event with the action "view".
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
