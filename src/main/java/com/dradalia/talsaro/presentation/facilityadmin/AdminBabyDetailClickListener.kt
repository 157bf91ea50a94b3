/*
 * Click listener for AdminBabyDetailActivity. Type 0 starts the leave-center flow by logging the
 * click and showing the first confirmation popup. That popup's cancel is wired to
 * AdminBabyDetailCallback type 7 and its next button to type 8. Any other type opens the add-class
 * dialog.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.View
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

/**
 * AdminBabyDetailActivity OnClickListener<br></br>
 */
class AdminBabyDetailClickListener(val activity: AdminBabyDetailActivity, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val a = activity

        when (type) {
            0 //졸업
            -> {
                a.reportGaEvent("adminBaby", "click", "leaveCenter", 0L)

                // No dialog is shown while the activity is finishing, because a window cannot be
                // attached to it then. The click event is still logged.
                if (!a.isFinishing) {

                    val content = a.getString(StringResourceIds.graduation_precautions_desc_1)

                    val dialogBuilder = ConfirmDialogBuilder().with(a)
                    // Unlike the second popup, this one sets a confirm label without a callback
                    // and registers type 8 through onConfirmed.
                    dialogBuilder.title(StringResourceIds.leave_child)
                            .content(content)
                            .cancel(StringResourceIds.cancel, AdminBabyDetailCallback(a, 7))
                            .confirm(StringResourceIds.next)
                            .onConfirmed(AdminBabyDetailCallback(a, 8)).build().show()

                    a.reportGaEvent("popup", "view", "adminBaby|leaveCenter|1", 0L)
                }
            }
            else //반 추가
                -> {
                a.showAddClassDialog()
            }
        }

    }
}
