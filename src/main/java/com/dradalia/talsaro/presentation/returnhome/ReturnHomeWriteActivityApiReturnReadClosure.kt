/*
 * Loads a saved return-home record into the write screen. invoke shows the query popup, reads
 * wr_id from the intent (-1 when the list screen sent none) and asks the repository for that
 * record. On success the body becomes returnHomeModel, and then the recent-data dialog is shown
 * and the progress closed. On failure the progress is closed and hasLoadError is set.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.model.returnhome.ReturnHomeModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ReturnHomeRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class ReturnHomeWriteActivityApiReturnReadClosure(
    private val activity: ReturnHomeWriteActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()

        // Value
        val wrId = activity.intent.getLongExtra("wr_id", -1L)

        (activity.returnHomeRepository as ReturnHomeRepositoryImpl).getReturnHome(wrId)
            .onSuccess { onReadSuccess(activity, it) }
            .onFailure { onReadError(activity, it) }
    }
}

internal fun onReadSuccess(activity: ReturnHomeWriteActivity, response: ApiSuccess<*>) {
    // A null body keeps the previous returnHomeModel, but the recent-data dialog is still shown.
    response.body?.let { r ->
        activity.returnHomeModel = r as ReturnHomeModel
    }

    activity.showDialogRecentData()
    activity.closeProgress()
}

internal fun onReadError(activity: ReturnHomeWriteActivity, failure: ApiFailure): Boolean {
    activity.closeProgress()
    activity.hasLoadError = true
    return true
}
