/*
 * Click listener for the home info shortcuts. The button index chooses which code goes to the info
 * view's click callback and which two analytics events are sent. Index 0 sends 3, index 1 sends 4,
 * and any other index sends 8, each with two null arguments. The callback is optional: when it is
 * null, navigation is skipped but both analytics events are still logged.
 */
package com.dradalia.talsaro.presentation.main

import analytics.GoogleAnalyticsTracker
import android.view.View

class MainInfoShortcutClickListener(
    private val infoView: MainInfoView,
    private val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(_v: View) {
        when (buttonIndex) {
            0 -> {
                // 내정보
                infoView.infoClickListener?.invoke(3, null, null)
                GoogleAnalyticsTracker.trackEvent("main", "click", "shortcutButton|myInfo")
                GoogleAnalyticsTracker.logEvent("홈_내정보", action = "click", projectName = "모션배너 타입 추가")
            }

            1 -> {
                // 앱관리
                infoView.infoClickListener?.invoke(4, null, null)
                GoogleAnalyticsTracker.trackEvent("main", "click", "shortcutButton|appSetting")
                GoogleAnalyticsTracker.logEvent("홈_앱관리", action = "click", projectName = "모션배너 타입 추가")
            }

            else -> {
                // 이용안내
                infoView.infoClickListener?.invoke(8, null, null)
                GoogleAnalyticsTracker.trackEvent("main", "click", "shortcutButton|guide")
                GoogleAnalyticsTracker.logEvent("홈_이용안내", action = "click", projectName = "모션배너 타입 추가")
            }
        }
    }

}
