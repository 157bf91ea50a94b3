/*
 * Requests the banner for the document convert view slot, hands success or failure to the caller's
 * listener, and reports an ad-request analytics event once the request completes.
 */
package com.dradalia.talsaro.docToView

import adbanner.AdBannerData
import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import com.talsaro.ad.slot.SlotBanner
import com.dradalia.talsaro.data.usecase.AdBannerUseCaseImpl

internal suspend fun DocumentConvertViewActivity.initializeAdfitRequest(listener: AdBannerData) {
    (adBannerUseCase as AdBannerUseCaseImpl).getBanner(
        slot = SlotBanner.BANNER_DOCUMENT_CONVERT_VIEW,
        success = { hashKey, banner -> adfitSuccess(listener, hashKey, banner) },
        failed = { hashKey, reason -> adfitFailure(listener, hashKey, reason) },
        onComplete = { reportBannerRequest() }
    )
}

private fun DocumentConvertViewActivity.reportBannerRequest() = reportBannerRequestEvent()

private fun DocumentConvertViewActivity.reportBannerRequestEvent() {
    // The event parameter is the screen name plus a fixed suffix, so getTrackScreenName feeds both
    // arguments.
    GoogleAnalyticsTracker.reportEventAdRequest(
        getTrackScreenName(),
        ParamAdEvent("${getTrackScreenName()}_하단배너")
    )
}
