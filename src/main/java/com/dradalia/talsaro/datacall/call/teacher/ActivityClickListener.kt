/*
 * Routes taps on the emergency-call popup's buttons, chosen by the index given at construction, to
 * analytics and Firebase reports and then to a view-model action or a dismissal of the popup's
 * bottom sheet. Index 0 opens report writing, 1 starts the emergency call, and 2 or any other
 * value closes the popup.
 */
package com.dradalia.talsaro.datacall.call.teacher

import analytics.GoogleAnalyticsTracker
import android.view.View
import com.dradalia.talsaro.presentation.core.FirebaseReport

// 긴급통화 팝업의 버튼별 클릭 처리
class ActivityClickListener(private val activity: CallListTeacherActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // Index 0 sends only the analytics event and no Firebase report before asking the
                // view model to open report writing.
                GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "키노링크_1대1통화_긴급통화_알림장")
                activity.viewModel.onClickReportWrite()
            }
            1 -> {
                // The Firebase report is sent before the analytics event and before the call
                // request.
                activity.report(
                    FirebaseReport(
                        "popup",
                        "click",
                        "kinolinkCall|emergency|now"
                    )
                )
                GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "키노링크_1대1통화_긴급통화_긴급통화")
                activity.viewModel.onClickEmergencyCall()
            }
            2 -> {
                GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "키노링크_1대1통화_긴급통화_다음에")
                activity.report(
                    FirebaseReport(
                        "popup",
                        "click",
                        "kinolinkCall|emergency|later"
                    )
                )
                // Both safe calls let a tap pass quietly when the activity holds no dialog or the
                // dialog has no bottom sheet.
                activity.emergencyCallDialog?.bottomSheetDialog?.dismiss()
            }
            else -> {
                // Any index other than 0, 1 or 2 reports and dismisses exactly like index 2.
                GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "키노링크_1대1통화_긴급통화_다음에")
                activity.report(
                    FirebaseReport(
                        "popup",
                        "click",
                        "kinolinkCall|emergency|later"
                    )
                )
                activity.emergencyCallDialog?.bottomSheetDialog?.dismiss()
            }
        }
    }
}
