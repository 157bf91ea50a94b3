/*
 * Handles results from screens started by the medication list, and swipe-to-refresh. Every result
 * first passes through UploadTemplateActivityB.handleActivityResult. Codes 301 and 310 rebind the
 * banner, reload, and may show the work-time dialog. Codes 303 and 304 only rebind and reload.
 * Codes 307 and 308 open the draft or scheduled archive with sendingItemCount, using 0 when
 * absent. Other codes trigger nothing further.
 */
package com.dradalia.talsaro.presentation.medication

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradalia.talsaro.presentation.core.UploadTemplateActivityB

class MedicationListResultListener(val activity: MedicationListActivity) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        UploadTemplateActivityB.handleActivityResult(result)
        when(result.resultCode) {
            301, 310 -> {
                activity.binding.bannerContainer.onBindAdContainer()
                activity.reloadList()

                activity.showDialogWorkTimeIfNecessary()
            }

            303, 304 -> {
                activity.binding.bannerContainer.onBindAdContainer()
                activity.reloadList()
            }

            308 -> {
                activity.openArchive(result.data?.getIntExtra("sendingItemCount", 0)?:0, "scheduled")
            }

            307 -> {
                activity.openArchive(result.data?.getIntExtra("sendingItemCount", 0)?:0, "draft")
            }
        }
    }

    override fun onRefresh() {
        activity.binding.bannerContainer.onBindAdContainer()
        activity.reloadList()
    }
}
