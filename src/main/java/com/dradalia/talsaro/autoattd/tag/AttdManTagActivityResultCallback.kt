/*
 * Handles results from screens launched by AttdManTagActivity, choosing what to do from the
 * request code given at construction rather than from anything in the result itself. Request code
 * 0 either reloads the view model or shows a summary popup whose dismissal triggers the reload.
 * Code 1 opens the child's detail on success, and every other code simply reloads. Each path
 * collapses the activity's bottom sheet.
 */
package com.dradalia.talsaro.autoattd.tag

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import analytics.GoogleAnalyticsTracker
import app.databinding.AttdTagPopupResultBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.LifecycleDialog2

class AttdManTagActivityResultCallback (
    private val activity: AttdManTagActivity,
    private val requestCode: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (requestCode) {
            0 -> {
                activity.binding.layoutBottomSheet.doCollapse()
                // A missing data intent makes this comparison null != false, so it is handled like
                // an explicit userCancel of true and only reloads.
                if (result.data?.getBooleanExtra("userCancel", false) != false) {
                    activity.viewModel.reload()
                } else {
                    val totalCount =
                        result.data?.getIntExtra("totalCount", 0)
                            ?: 0
                    val addedCount =
                        result.data?.getIntExtra("addedCount", 0)
                            ?: 0
                    GoogleAnalyticsTracker.trackEvent("popup", "view", "completeAddingTag")
                    val binding = AttdTagPopupResultBinding.inflate(activity.layoutInflater)
                    val diagResult = LifecycleDialog2(
                        activity,
                        android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                    )
                    // Missing count extras fall back to 0, so a result with totalCount 5 but no
                    // addedCount formats the message with 5 and 0.
                    binding.lblResult.text = activity.getString(
                        R.string.attd_man_tag_popup_result_add_tag_all_message,
                        totalCount,
                        addedCount
                    )
                    binding.layoutButtonDone.setOnClickListener(PopupDismissClickListener(diagResult, 0))
                    binding.imgClose.setOnClickListener(PopupDismissClickListener(diagResult, 1))
                    diagResult.setContentView(binding.root)
                    diagResult.setCancelable(true)
                    diagResult.setCanceledOnTouchOutside(false)
                    // Back-press cancellation dismisses explicitly, so the buttons and
                    // cancellation all end in the single dismiss listener, which is where the
                    // reload happens.
                    diagResult.setOnCancelListener { diagResult.dismiss() }
                    diagResult.setOnDismissListener {
                        activity.viewModel.reload()
                    }
                    diagResult.show()
                }
                activity.binding.layoutBottomSheet.doCollapse()
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.showToast(R.string.message_tag_added, 1)
                    // A missing child_id extra opens the detail with id 0.
                    activity.openChildDetail(result.data?.getLongExtra("child_id", 0L) ?: 0L)
                } else {
                    activity.viewModel.reload()
                }
                activity.binding.layoutBottomSheet.doCollapse()
            }
            else -> {
                activity.viewModel.reload()
                activity.binding.layoutBottomSheet.doCollapse()
            }
        }
    }
}
