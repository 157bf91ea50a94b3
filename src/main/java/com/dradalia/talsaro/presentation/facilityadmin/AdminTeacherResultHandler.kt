/*
 * Receives the results of screens launched from AdminTeacherActivity and reloads that activity's
 * teacher lists. The resultMode fixed at construction decides how a result is read. Both reload
 * paths call queryPopup on the activity and then launch a closure on its apiCoroutineScope. As a
 * CompleteListener, onComplete later picks the starting tab once and refreshes the pages.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.databinding.ActivityAdminTeacherBinding
import kotlinx.coroutines.launch
import app.resize.CompleteListener

class AdminTeacherResultHandler(
    val activity: AdminTeacherActivity,
    val resultMode: Int
) : ActivityResultCallback<ActivityResult>, CompleteListener {

    override fun onActivityResult(result: ActivityResult) {
        // Mode 0 reacts only to RESULT_OK. Any other mode treats 201 as a signal to close this
        // screen too, and every other code, RESULT_OK included, triggers a full reload.
        when (this.resultMode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.queryPopup()
                    activity.apiCoroutineScope.launch(
                        block = AdminTeacherActivityInviteUserActivityLauncherClosure1x1(activity)
                    )
                }
            }
            else -> {
                if (result.resultCode == 201) {
                    // The 201 code is set as this activity's own result before finishing, so its
                    // caller sees the same code.
                    activity.setResult(result.resultCode)
                    activity.finish()
                } else {
                    /// Remove data from UI
                    for (idx in 0 until (activity.pageTokens.size - 1)) {
                        // Indexes 0 through size minus 2 are blanked in both token lists, for
                        // example indexes 0 and 1 when there are three tokens. pageTokensAlt must
                        // be at least that long.
                        activity.pageTokens[idx] = ""
                        activity.pageTokensAlt[idx] = ""
                    }
                    activity.waitingAdapter.value.clearItems()
                    (activity.memberAdapter.value as TeacherListAdapter).clearItems()
                    activity.queryPopup()
                    activity.apiCoroutineScope.launch(
                        block = AdminTeacherActivityAdminTeacherDetailActivityLauncherClosure1x1(activity)
                    )
                }
            }
        }
    }

    override fun onComplete() {
        // hasLoaded limits the tab choice to the first completion; later completions only refresh.
        if (!activity.hasLoaded) {
            activity.hasLoaded = true
            // Page 1 is chosen when waiting entries exist, otherwise page 2 when invitations
            // exist. With both empty the pager stays where it is.
            if (activity.waitingAdapter.value.count != 0) {
                (activity.binding as ActivityAdminTeacherBinding).let { it.includedActivityFragmentLayout.pager.currentItem = 1 }
            } else if ((activity.invitingAdapter.value as AdminTeacherInviteAdapter).count != 0) {
                (activity.binding as ActivityAdminTeacherBinding).let { it.includedActivityFragmentLayout.pager.currentItem = 2 }
            }
        }
        activity.refreshPages()
    }
}
