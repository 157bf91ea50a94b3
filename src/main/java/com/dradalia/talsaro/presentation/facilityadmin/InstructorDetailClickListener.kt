/*
 * Handles taps on the instructor detail screen. Kind 0 opens a confirmation dialog whose confirm
 * action runs InstructorDetailCallback with kind 0, passing the dialog's result. Other kinds call
 * showAddClassDialog directly, as the adapter's add link does with kind 1.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.View
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

// View click handler for AdminInstructorDetailActivity; kind 0 asks to resign, otherwise opens the add dialog.
class InstructorDetailClickListener(
    private val activity: AdminInstructorDetailActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The callback is created only on confirm, so cancelling leaves the contracts
            // untouched.
            0 -> ConfirmDialogBuilder()
                .with(activity)
                .title(StringResourceIds.instructor_detail_resign_instructor_title)
                .content(StringResourceIds.re_authorization_if_you_resign_msg_for_teacher)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.confirm_yes)
                .onConfirmed { InstructorDetailCallback(activity, 0).invoke(it) }
                .build()
                .show()
            else -> activity.showAddClassDialog()
        }
    }
}
