/*
 * Handles the two actions on a child's rollbook detail screen, picked by kind, each first logging
 * an analytics event under the activity's screen name. Kind 0 goes straight to the view model's
 * tag-setting action, while any other kind asks for confirmation before acting.
 */
package com.dradalia.talsaro.rollbook.qr

import android.view.View
import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.StringResourceIds

class RollbookAttendanceClickListener(private val kind : Int,
                                      private val activity: RollbookAttendanceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> with(activity) {
                GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), "출석부_원아상세내용_태그등록")
                viewModel.doOnLinkedChildTagSettingClick()
            }
            else -> with(activity) {
                GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), "출석부_원아상세내용_원아연동")
                // Only a confirm press reaches RollbookActionListener, which is built with kind 4
                // and this activity and then given the confirm result.
                ConfirmDialogBuilder()
                    .with(this)
                    .title(StringResourceIds.rollbook_attendance_check_linked_child_title)
                    .content(StringResourceIds.rollbook_attendance_check_linked_child_description)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm)
                    .onConfirmed { RollbookActionListener(4, this).invoke(it) }
                    .build()
                    .show()
            }
        }
    }
}
