/*
 * Turns ad event bundles into analytics reports. reportGaEvent reads the action key and hands the
 * bundle to one tracker per action. Each tracker takes its ad fields from that bundle and the
 * screen name from the activity. Actions other than view, click, close and ad request are ignored.
 */
package ads

import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent
import android.os.Bundle
import com.dradalia.talsaro.ads.AdReportDataKey
import com.dradalia.talsaro.ads.AdSchemeActivity

class AdGaReporter(private val activity: AdSchemeActivity) : GaEventListener {

    override fun reportGaEvent(bundle: Bundle) {
        // toString() turns a missing action into the text "null", which matches no branch, so that
        // event is dropped.
        val action = bundle.getString(AdReportDataKey.ACTION.keyName).toString()
        if (action == AdReportDataKey.VIEW.keyName) {
            trackAdimp(bundle)
        } else if (action == AdReportDataKey.CLICK.keyName) {
            trackAdclick(bundle)
        } else if (action == AdReportDataKey.CLOSE.keyName) {
            trackAdclose(bundle)
        } else if (action == AdReportDataKey.AD_REQUEST.keyName) {
            trackAdRequest()
        }
    }

    private fun trackAdclick(data: Bundle) {
        // The activity derives the ad unit name from the display value, and the same display value
        // is also sent unchanged as displayType.
        GoogleAnalyticsTracker.reportEventAdClick(
                screenName = activity.getTrackScreenName(),
                paramAdEvent = ParamAdEvent(
                        adUnitName = activity.getProperGaAdUnitName(data.getString(AdReportDataKey.AD_DISPLAY.keyName)),
                        adKind = data.getString(AdReportDataKey.AD_KIND.keyName),
                        displayType = data.getString(AdReportDataKey.AD_DISPLAY.keyName),
                        adId = data.getString(AdReportDataKey.AD_ID.keyName),
                        rnd = data.getString(AdReportDataKey.AD_RND.keyName))
        )
    }

    private fun trackAdclose(data: Bundle) {
        // A close is sent as a plain event named by the unit name plus a fixed suffix. It carries
        // no ad id, kind or rnd.
        GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), activity.getProperGaAdUnitName(data.getString(AdReportDataKey.AD_DISPLAY.keyName)) + "_닫기")
    }

    private fun trackAdimp(data: Bundle) {
        // Impressions also carry the mission category and title. getLong gives 0 when the category
        // key is absent.
        GoogleAnalyticsTracker.reportEventAdImp(
                screenName = activity.getTrackScreenName(),
                paramAdEvent = ParamAdEvent(adUnitName = activity.getProperGaAdUnitName(data.getString(AdReportDataKey.AD_DISPLAY.keyName)),
                        adKind = data.getString(AdReportDataKey.AD_KIND.keyName),
                        displayType = data.getString(AdReportDataKey.AD_DISPLAY.keyName),
                        adId = data.getString(AdReportDataKey.AD_ID.keyName),
                        rnd = data.getString(AdReportDataKey.AD_RND.keyName),
                        categoryId = data.getLong(AdReportDataKey.MISSION_CATEGORY_ID.keyName),
                        title = data.getString(AdReportDataKey.MISSION_TITLE.keyName)),
        )
    }

    private fun trackAdRequest() {
        // Ad requests send only a fixed unit name and no bundle data.
        GoogleAnalyticsTracker.reportEventAdRequest(
                screenName = activity.getTrackScreenName(),
                paramAdEvent = ParamAdEvent("혜택_브릿지페이지_광고"),
        )
    }
}
