/*
 * Records three analytics user properties for the default tab, and the test case and tab set are
 * stored as given.
 */
package com.dradalia.talsaro.presentation.main.screen

import analytics.GoogleAnalyticsTracker

class TabMenuGaTrackingAction(private val mainActivity: MainActivity) : (String, String, String) -> Unit {
    override fun invoke(menuLabel: String, gaTestCase: String, gaTabSet: String) {
        // 앱 사용자 속성 업데이트
        GoogleAnalyticsTracker.setUserProperty("디폴트탭_테스트유형", gaTestCase)
        GoogleAnalyticsTracker.setUserProperty("디폴트탭_설정", gaTabSet)
        // When menuLabel is the string "null", the resolved label is ignored and "null" is passed
        // to getTabMenuGaLabel.
        val resolvedLabel = mainActivity.resolveMenuLabel(menuLabel, false)
        GoogleAnalyticsTracker.setUserProperty(
            "디폴트탭_노출",
            mainActivity.viewModel.getTabMenuGaLabel(
                menu = if (menuLabel == "null") "null" else resolvedLabel
            )
        )
    }
}
