/*
 * Click handler for the alarm button, run by setButtonAlarm's flow for each click that passes
 * throttleFirst.
 */
package com.dradalia.talsaro.ads.custom

import android.view.View
import analytics.GoogleAnalyticsTracker

class BenefitQuestionVictoryTrackerLayoutSetButtonAlarmClosure1x1(
    private val layout: BenefitQuestionVictoryTrackerLayout,
    private val alarmNoticeLink: String
) : suspend (View) -> Unit {

    override suspend fun invoke(view: View) {
        // Acts only while the alarm is off: it opens the sheet with showOnClose false and reports
        // the analytics event.
        if (!layout.alarmButtonStateFlow.value) {
            layout.showAlarmBottomSheet(alarmNoticeLink, false)

            GoogleAnalyticsTracker.reportEvent(
                "혜택_브릿지페이지",
                "혜택_브릿지페이지_퀴즈알림설정_알림받기"
            )
        }
    }
}
