/*
 * Sends an ad event to Google Analytics. The action "view" sends an impression report and "click"
 * sends a click report, both under the same label built from MY_NAME. Any other action sends
 * nothing.
 */
package com.dradalia.talsaro.fragment

import analytics.GoogleAnalyticsTracker
import analytics.ParamAdEvent

class EventReportAction : Function5<String, String?, String?, Long, String?, Unit> {
    override operator fun invoke(action: String, displayType: String?, adKind: String?, watchTime: Long, rnd: String?) {
        if (action == "view") {
            // watchTime is passed as its decimal string, so 1500 is sent as "1500".
            GoogleAnalyticsTracker.reportEventAdImp(MY_NAME, ParamAdEvent("${MY_NAME}_메인아이콘", adKind, displayType, watchTime.toString(), rnd))
        }
        else if (action == "click") {
            GoogleAnalyticsTracker.reportEventAdClick(MY_NAME, ParamAdEvent("${MY_NAME}_메인아이콘", adKind, displayType, watchTime.toString(), rnd))
        }
    }

    companion object {
        private const val MY_NAME = "홈"
    }
}
