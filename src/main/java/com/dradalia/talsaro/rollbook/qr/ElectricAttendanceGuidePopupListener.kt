/*
 * When the popup reports completion, notifies the detail activity's view model first, then reports
 * an analytics event under that activity's tracking screen name.
 */
package com.dradalia.talsaro.rollbook.qr

import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.presentation.popup.CompletionNotifier

class ElectricAttendanceGuidePopupListener(private val activity: RollBookDetailActivity) :
    CompletionNotifier {
    override fun onCompleted() {
        activity.viewModel.onCompletedElectricAttendanceGuidePopup()
        GoogleAnalyticsTracker.reportEvent(
            activity.getTrackScreenName(),
            "출석부_내용_전자출결온보딩_닫기"
        )
    }

}
