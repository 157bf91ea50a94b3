/*
 * Click handler whose fixed action code decides what a tap does on the recent-history
 * emergency-call controls. Each action first logs an analytics event, then either calls into the
 * activity's view model or dismisses the emergency-call bottom sheet.
 */
package com.dradalia.talsaro.datacall.recenthistory

import android.view.View
import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.presentation.core.FirebaseReport

class RecentHistoryClickListener(private val activity:RecentHistoryListActivity, private val action:Int): View.OnClickListener{
    override fun onClick(v: View?) {
        when (action) {
            0->{
                //알림장 버튼
                GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "키노링크_최근기록_긴급통화_알림장")
                activity.viewModel.onClickReportWrite()
            }
            1->{
                //긴급통화하기 버튼
                activity.report(FirebaseReport("popup","click","kinolinkCall|emergency|now"))
                GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "키노링크_최근기록_긴급통화_긴급통화")
                activity.viewModel.onClickEmergencyCall()
            }
            2->{
                //다음에 버튼
                GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "키노링크_최근기록_긴급통화_다음에")
                // The ?. chain skips dismissal when there is no dialog or no bottom sheet.
                activity.emergencyCallDialog?.bottomSheetDialog?.dismiss()
            }
            else->{
                // Any code other than 0, 1 or 2 behaves exactly like action 2: it logs the same
                // event and dismisses the sheet.
                GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "키노링크_최근기록_긴급통화_다음에")
                activity.emergencyCallDialog?.bottomSheetDialog?.dismiss()
            }
        }
    }
}
