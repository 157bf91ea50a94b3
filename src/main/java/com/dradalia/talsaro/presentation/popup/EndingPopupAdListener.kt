/*
 * Forwards ad events to the ending popup activity. Clicks set a result or close the popup, and
 * load outcomes hide the loading layout, with an error dialog on failure.
 */
package com.dradalia.talsaro.presentation.popup

import ads.AdEventListener
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.AdReportDataKey

class EndingPopupAdListener(
    private val activity: MainEndingPopupActivity
) : AdEventListener {

    override fun onAdClicked(adModel: BaseAdModel) {
        // Any ad click sets result code 19 on the activity.
        activity.setResult(19)
    }

    override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
        // Only clicks tagged with the CLOSE report key close the popup; other tags do nothing.
        if (tag == AdReportDataKey.CLOSE.keyName) {
            activity.closePopup()
        }
    }

    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
        // This is skipped while the activity is finishing, so no dialog is shown on a closing
        // screen.
        if (!activity.isFinishing) {
            activity.hideLoadingLayout()
            activity.showErrorDialog(errorCode)
        }
    }

    override fun onAdLoaded(adModel: BaseAdModel) {
        if (!activity.isFinishing) {
            activity.hideLoadingLayout()
        }
    }

    override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {
    }
}
