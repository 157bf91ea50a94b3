/*
 * Sends an edited work time to the server and swaps the returned model into activity.workTimes at
 * currentIndex. Settings reload after a non-null success body, and the progress indicator closes
 * on every path. A 404 failure shows a notice whose confirm button fetches the list again. Any
 * other failure reloads settings instead.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.worktime.WorkTimeModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import kotlinx.coroutines.CoroutineScope

internal class AdminWorkTimeActivityApiAdminWorkTimeUpdateClosure(
    private val currentIndex: Int,
    private val workTimeModel: WorkTimeModel,
    private val activity: AdminWorkTimeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wtID = workTimeModel.id
        // The wtID!! throws before the request if the model has no id, so the model must already
        // exist on the server.
        val response = activity.workTimeRepository.updateWorkTime(activity.centerNo, wtID!!, workTimeModel)
        response.onSuccess { onUpdateSuccess(currentIndex, it) }
            .onFailure { onUpdateFailure(it) }

    }

    private fun onUpdateSuccess(currentIndex: Int, response: ApiSuccess<*>) {
        val result = response.body as WorkTimeModel?
        if (result != null) {
            // The whole object is replaced and the list order is kept. For example, index 1 in a
            // three-entry list shrinks the list to two entries, then the result is inserted back
            // at 1. An index at or beyond size skips the swap, but settings still reload.
            if (currentIndex < activity.workTimes.size) {
                activity.workTimes.removeAt(currentIndex)
                activity.workTimes.add(currentIndex, result)
            }
            activity.loadSettings() // 設定読み込み
        }
        activity.closeProgress()
    }

    private fun onUpdateFailure(response: ApiFailure): Boolean {
        activity.closeProgress()
        // This notice adds a cancel button, so the user can close it without triggering a reload.
        // Returns true only in this case.
        return if (response.code == 404) {
            // 이미 지워짐
            ConfirmDialogBuilder()
                .with(activity)
                .title(StringResourceIds.notification)
                .content(StringResourceIds.worktime_changed)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.confirm)
                .onConfirmed { reloadWorkTimeList(activity) }
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build()
                .show()
            true
        } else {
            activity.loadSettings()
            false
        }
    }

    private fun reloadWorkTimeList(activity: AdminWorkTimeActivity) {
        // Skips the reload if the activity is already finishing when the user confirms.
        if (!activity.isFinishing) activity.apiNurseryWorkTimeList()
    }
}
