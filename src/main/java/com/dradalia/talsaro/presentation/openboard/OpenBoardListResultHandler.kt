/*
 * Receives activity results and swipe-to-refresh events for `OpenBoardListActivity`, with one
 * instance per request code given at construction. Request code 1 first hands the result to
 * `UploadTemplateActivityB.handleActivityResult`. It then, by result code, reloads the list,
 * replaces one edited item in place, finishes with code 12, or shows a sending summary. Any other
 * request code treats an OK result with data as a class selection: it stores the selection on the
 * activity, applies the filter and reloads. Both branches normally end with `updateListState`,
 * which keeps the list state current after every result.
 */
package com.dradalia.talsaro.presentation.openboard

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.openboard.OpenBoardModel
import com.dradalia.talsaro.presentation.core.UploadTemplateActivityB
import com.dradalia.talsaro.widget.recyclerview.TypedItem

internal class OpenBoardListResultHandler(
    private val activity: OpenBoardListActivity,
    private val requestCode: Int
) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (requestCode) {
            1 -> {
                UploadTemplateActivityB.handleActivityResult(result)
                // Falls back to 0 when there is no data or no such extra.
                val sendingItemCount = result.data?.getIntExtra("sendingItemCount", 0) ?: 0
                when (result.resultCode) {
                    301 -> {
                        activity.reloadList()
                        // Only 301 also asks the activity whether to show its work-time dialog.
                        activity.showDialogWorkTimeIfNecessary()
                    }
                    302, 303, 305 -> activity.reloadList()

                    310 -> activity.reloadList()

                    304 -> {
                        // A missing extra or the -1 default returns straight away, which also
                        // skips the `updateListState` call at the end.
                        val itemId = result.data?.getLongExtra("wr_id", -1).run {
                            if (this == -1L) null else this
                        } ?: return

                        // Scans the loaded models for the returned id and stops at the first
                        // match. `openBoardModels` must not be null here.
                        for (viewModel: OpenBoardModel in activity.openBoardModels!!) {
                            if (viewModel.id == itemId) {
                                val existingItem =
                                    result.data?.getStringExtra("modify")
                                // The replacement is parsed from the "modify" JSON and wrapped as
                                // view type 0. If the adapter index is -1, the list is left
                                // unchanged.
                                val model = CommonClass.fromJSon(
                                    OpenBoardModel::class.java, existingItem
                                )
                                val findItemIndex: Int = activity.adapter!!.findItemIndex(itemId)
                                if (findItemIndex > -1) activity.adapter?.changedItem(
                                    findItemIndex, TypedItem(0, model)
                                )
                                break
                            }
                        }
                    }

                    12 -> {
                        // Passes code 12 back to this activity's own caller before closing it.
                        activity.setResult(12)
                        activity.finish()
                    }

                    // 308 reports scheduled sends and 307 reports draft sends, each with the count
                    // read above.
                    308 -> activity.showSendingResult(
                        sendingItemCount, "scheduled"
                    )
                    307 -> activity.showSendingResult(
                        sendingItemCount, "draft"
                    )
                }
                // This also runs for result codes that match no case above.
                activity.updateListState()
            }
            else -> {
                // Cancelled results, or results without data, leave the filter unchanged but still
                // refresh the list state.
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    activity.isResultReceived = true
                    activity.isOnlyVote = result.data?.getBooleanExtra("isOnlyVote", false) ?: false
                    activity.selectedClassId = result.data?.getLongExtra("SelectedClass", -1L) ?: -1L
                    // Maps the selection to three states: null when no class was returned (-1),
                    // true for -99, and false for any other id. For example, id 42 gives false.
                    activity.isAllClass = if (activity.selectedClassId != -1L) activity.selectedClassId == -99L else null
                    // The filter is applied before the reload.
                    activity.applyClassFilter()
                    activity.reloadList()
                }
                activity.updateListState()
            }
        }
    }

    /**
     * A swipe refresh only reloads the list. It does not update the list state or the filter.
     */
    override fun onRefresh() {
        activity.reloadList()
    }
}
