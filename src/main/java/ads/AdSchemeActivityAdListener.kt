/*
 * Forwards ad callbacks to AdSchemeActivity. A load or a failure hides the loading layout, a
 * failure also shows a network error dialog, and a close tag ends the activity.
 */
package ads

import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.AdReportDataKey
import com.dradalia.talsaro.ads.AdSchemeActivity

class AdSchemeActivityAdListener(private val activity: AdSchemeActivity) : AdEventListener {

    override fun onAdLoaded(adModel: BaseAdModel) {
        activity.hideLoadingLayout()
    }

    override fun onAdFailed(code: Int, adModel: BaseAdModel) {
        // Skipped while the activity is finishing, so no dialog opens on a closing screen.
        if (!activity.isFinishing) {
            activity.hideLoadingLayout()
            activity.showNetworkErrorDialog(code)
        }
    }

    override fun onAdClicked(adModel: BaseAdModel) {
    }

    override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
        if (tag == AdReportDataKey.CLOSE.keyName) {
            activity.finish()
        }
    }

    override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {
    }
}
