/*
 * Deletes one work time on the server through the activity's repository, then mirrors the outcome
 * in the activity's shared workTimes list. On success the matching entry is removed, settings are
 * reloaded and the progress indicator is closed. On failure the progress indicator is closed
 * first, and a 404 shows a notice that cannot be dismissed and whose confirm button fetches the
 * list again.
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

internal class AdminWorkTimeActivityApiAdminWorkTimeRemoveClosure(
    private val model: WorkTimeModel,
    private val activity: AdminWorkTimeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = model.id
        // The id!! throws before any request is sent if the model has no id, so only a model that
        // has already been saved can be removed.
        val response = activity.workTimeRepository.deleteWorkTime(activity.centerNo, id!!)
        response.onSuccess { onRemoveSuccess( id, it) }
            .onFailure { onRemoveFailure(it) }
    }

    private fun onRemoveSuccess(id: Long?, response: ApiSuccess<*>) {
        run {
            var i = 0
            val len = activity.workTimes.size
            // Linear search by id: len is captured before removal, so the break keeps the loop
            // from reading past the shrunk list. For example, with three entries and a match at
            // index 1, the loop stops there instead of reading index 2 of a two-entry list. Only
            // the first match is removed, and settings reload even when nothing matched.
            while (i < len) {
                val wt = activity.workTimes[i]
                if (wt.id == id) {
                    activity.workTimes.remove(wt)
                    break
                }
                i++
            }
        }
        activity.loadSettings()
        activity.closeProgress()
    }

    private fun onRemoveFailure(response: ApiFailure): Boolean {
        activity.closeProgress()
        // Returns true only when the 404 notice was shown. Every other failure code returns false
        // without a dialog.
        return if (response.code == 404) {
            // 이미 지워짐
            ConfirmDialogBuilder()
                .with(activity)
                .title(StringResourceIds.notification)
                .content(StringResourceIds.worktime_changed)
                .confirm(StringResourceIds.confirm)
                .onConfirmed { reloadWorkTimeList(activity) }
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build()
                .show()
            true
        } else {
            false
        }
    }

    private fun reloadWorkTimeList(activity: AdminWorkTimeActivity) {
        // Skips the reload if the activity is already finishing when the user confirms.
        if (!activity.isFinishing) activity.apiNurseryWorkTimeList()
    }

}
