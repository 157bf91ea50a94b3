/*
 * On kind 0 a new cancel/confirm dialog is built and shown on every click, and its confirm handler
 * launches the resign-all closure on the screen's coroutine scope; any other kind delegates to
 * showAddClassDialog.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.View
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import kotlinx.coroutines.launch

// AdminTeacherDetailActivity 의 클릭 리스너; kind 0 은 퇴직 확인 팝업, 그 외는 반 추가 대화상자
class AdminTeacherClickListener(
    private val activity: AdminTeacherDetailActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> ConfirmDialogBuilder()
                .with(activity)
                .title(StringResourceIds.resign_teacher)
                .content(StringResourceIds.re_authorization_if_you_resign_msg_for_teacher)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.confirm_yes)
                .onConfirmed {
                    // Only the first active employment is selected, and with an empty list
                    // confirming does nothing, not even queryPopup.
                    if (activity.activeEmployments.isNotEmpty()) {
                        activity.selectedEmployment = activity.activeEmployments[0]
                        activity.queryPopup()
                        activity.apiCoroutineScope.launch(block = AdminTeacherDetailActivityApiOutAllClosure(activity))
                    }
                }
                .build()
                .show()
            else -> activity.showAddClassDialog()
        }
    }
}
