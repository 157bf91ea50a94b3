/*
 * Serves one NoticeListActivity both as its pull-to-refresh listener and as an activity-result
 * callback, with mode choosing how results are read. Mode 1 reads filter results into the
 * activity's fields. Any other mode first passes the result to
 * UploadTemplateActivityB.handleActivityResult, then dispatches on custom result codes to reload,
 * open an archive, finish, or replace one edited item. updateUIGuide runs afterwards, except when
 * the 304 path returns early.
 */
package com.dradalia.talsaro.presentation.notice

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.core.UploadTemplateActivityB

class NoticeListResultListener(private val activity: NoticeListActivity, private val mode: Int) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    override fun onRefresh() {
        activity.reloadList()
    }

    override fun onActivityResult(result: ActivityResult) {
        with(activity) {
            when (mode) {
                1 -> {
                    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                        // Missing extras default to showing both votes and notices. The extras
                        // are the ones openFilter hands the filter screen.
                        isSurveyOnly = result.data?.getBooleanExtra("isOnlyVote", true) ?: true
                        isNoticeOnly = result.data?.getBooleanExtra("isOnlyNotice", true) ?: true
                        selectedClassId = result.data?.getLongExtra("SelectedClass", -1L) ?: -1L
                        // -1 means no class filter (null) and -99 means center notices only. Any
                        // other id, such as 42, gives false.
                        isCenterNotice = when (selectedClassId) {
                            -1L -> null
                            -99L -> true
                            else -> false
                        }
                        // The filter lives in the activity's fields; the list reloads with it.
                        loadList(true, -1, null)
                    }
                    // This runs even when the result was cancelled or carried no data.
                    updateUIGuide()
                }

                else -> {
                    UploadTemplateActivityB.handleActivityResult(result)

                    // Defaults to 0 when there is no data or the extra is absent.
                    val sendingItemCount = result.data?.getIntExtra("sendingItemCount", 0) ?: 0
                    val wr_id: Long
                    when (result.resultCode) {
                        // Code 12 is passed on to this activity's caller, and the list closes.
                        12 -> {
                            setResult(12)
                            finish()
                        }

                        310 -> loadList(true, -1, null)
                        307 -> startArchiveActivity(sendingItemCount, "draft")
                        308 -> startArchiveActivity(sendingItemCount, "scheduled")
                        301 -> {
                            loadList(true, -1, null)
                            showDialogWorkTimeIfNecessary()
                        }

                        302, 303, 305 -> loadList(true, -1, null)

                        304 -> {
                            // A 304 without data or without a wr_id leaves the list untouched and
                            // skips updateUIGuide.
                            if (result.data == null) return

                            wr_id = result.data!!.getLongExtra("wr_id", -1)
                            if (wr_id == -1L) return

                            val list = mNoticeList

                            // Only the first item with a matching id is handled. The replacement
                            // model is parsed from the "modify" JSON extra, and the adapter's
                            // index is used rather than the loop position. noticeAdapter must be
                            // non-null here.
                            for (item in list) {
                                if (item.getId() == wr_id) {
                                    val objectString = result.data?.getStringExtra("modify")
                                    val modifiedModel = CommonClass.fromJSon(NoticeModel::class.java, objectString)
                                    val findItemIndex = noticeAdapter!!.findItemIndex(wr_id)
                                    // If the adapter does not know the id, nothing is reloaded.
                                    if (findItemIndex > -1) {
                                        loadList(false, findItemIndex, modifiedModel)
                                    }
                                    break
                                }
                            }
                        }
                        else -> {}
                    }
                    updateUIGuide()
                }
            }
        }
    }
}
