/*
 * Receives activity results and swipe-to-refresh events for ReportListActivity and turns them into
 * list updates. For index 0, the result first goes to UploadTemplateActivityB. Custom result codes
 * then decide whether to reload the whole list, open the archive screen (308 and 307), or patch
 * one loaded report in place from extras (304). For any other index, an OK result with data copies
 * the filter ids into the activity and reloads. onRefresh always reloads, first refreshing the
 * banner icon in one case.
 */
package com.dradalia.talsaro.presentation.report

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.AppConfig
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.presentation.core.UploadTemplateActivityB
import kotlinx.coroutines.launch

// Index 0 handles the report write/detail results, any other index the filter result.
class ReportListResultHandler(
    private val activity: ReportListActivity,
    private val index: Int
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        when (index) {
            0 -> {
                UploadTemplateActivityB.handleActivityResult(result)
                var needUpdate = false
                // sendingItemCount is 0 when there is no data intent or no such extra. Only the
                // 308 and 307 branches read it, passing it with "scheduled" or "draft".
                val sendingItemCount: Int = result.data?.let {
                    it.getStringExtra("uuid")
                    it.getIntExtra("sendingItemCount", 0)
                } ?: 0
                // Codes 301, 302, 305 and 310 reload the list here. The chain below adds work only
                // for 301, so a 301 result both reloads and then may show the work-time dialog.
                // Code 303 reloads further down.
                if (result.resultCode == 301
                    || result.resultCode == 302
                    || result.resultCode == 310
                    || result.resultCode == 305
                ) {
                    activity.resetToAllView()
                }
                if (result.resultCode == 301) {
                    activity.showDialogWorkTimeIfNecessary()
                } else if (result.resultCode == 308) {
                    activity.startArchiveActivity(sendingItemCount, "scheduled")
                } else if (result.resultCode == 307) {
                    activity.startArchiveActivity(sendingItemCount, "draft")
                } else if (result.resultCode == 304 && result.data != null) {
                    // The rate-app check is started with launch and is not awaited, so the
                    // in-place update below runs at once. It starts only when amINursery returns
                    // true and appType is 1.
                    if ((activity.roleInfoRepository as MyRoleRepositoryImpl).amINursery()
                        && AppConfig.instance.appType == 1
                    ) {
                        activity.mainCoroutineScope.launch(block = ReportListActivityShowRateAppDialogIfNecessaryClosure(activity))
                    }
                    // A missing extra comes back as -1 for the id and the comment count, and false
                    // for read_by_me. The checks below treat these values as "no value". A null
                    // here would need data to be null, which the 304 guard rules out.
                    val wrId: Long? = result.data?.getLongExtra("wr_id", -1L)
                    val numComments: Int? = result.data?.getIntExtra("num_commnet", -1)
                    val readByMe = result.data?.getBooleanExtra("read_by_me", false) ?: false
                    // For example, wr_id 42 with num_commnet 3 on an item whose comments value is
                    // not 3 sets num_comments to 3 and marks the item changed. A wr_id of -1 skips
                    // the loop entirely.
                    if (wrId == null || wrId != -1L) {
                        // Every loaded item is scanned. reportItems must be non-null and hold only
                        // ReportModel instances, or the !! or the cast throws.
                        for (item in activity.reportItems!!) {
                            val model = item as ReportModel
                            if (model.id == wrId) {
                                if (numComments == null || numComments != -1) {
                                    if (numComments == null || model.comments != numComments) {
                                        model.num_comments = numComments
                                        needUpdate = true
                                    }
                                }
                                // A read_by_me of true marks the item as read whether or not the
                                // comment count changed.
                                if (readByMe) {
                                    model.read_by_me = true
                                    needUpdate = true
                                }
                                if (needUpdate) {
                                    // A position of -1 means the adapter no longer holds this
                                    // model, so no redraw is requested.
                                    val position = activity.reportAdapter!!.findItemPosition(model)
                                    if (position > -1) {
                                        activity.reportAdapter!!.itemChanged(position, model)
                                    }
                                }
                            }
                        }
                    }
                } else if (result.resultCode == 303) {
                    activity.resetToAllView()
                }
            }
            else -> {
                // A cancelled result, or one with no intent, leaves the current filter and list
                // untouched.
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    activity.isFilterVisible = true
                    // Each filter id falls back to -2 when its extra is missing. All three are set
                    // before updateUIFilter and resetToAllView are called.
                    activity.classNo = result.data?.getLongExtra("SelectedClass", -2L) ?: -2L
                    activity.childNo = result.data?.getLongExtra("child", -2L) ?: -2L
                    activity.authorNo = result.data?.getLongExtra("isMyPosting", -2L) ?: -2L
                    activity.updateUIFilter()
                    activity.resetToAllView()
                }
            }
        }
    }

    override fun onRefresh() {
        // The banner icon is refreshed with false only while the suggest banner is shown and
        // todayReportId is -1. The reload below happens in every case.
        if (activity.showSuggestBanner && activity.todayReportId == -1L) {
            activity.refreshBannerIcon(false)
        }
        activity.resetToAllView()
    }
}
