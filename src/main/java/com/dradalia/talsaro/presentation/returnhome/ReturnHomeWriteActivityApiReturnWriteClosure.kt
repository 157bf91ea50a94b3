/*
 * Submits the current returnHomeModel through the repository's create call while a sending
 * progress is shown. On success the screen sets result 301 and finishes; ReturnHomeListCallbacks
 * answers 301 by reloading the list and maybe showing the work-time dialog. On failure only the
 * progress is closed and false is returned, so the user stays on the form with its input intact.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.content.Intent
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ReturnHomeRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class ReturnHomeWriteActivityApiReturnWriteClosure(
    private val activity: ReturnHomeWriteActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showProgress(StringResourceIds.progress_sending, false)
        LazyLogFacade.debug(activity.TAG) {
            "returnHome Model =" + activity.returnHomeModel.toJson()
        }

        (activity.returnHomeRepository as ReturnHomeRepositoryImpl).createReturnHome(activity.returnHomeModel)
            .onSuccess { onWriteSuccess(activity, it) }
            .onFailure { onWriteError(activity, it) }
    }
}

internal fun onWriteSuccess(activity: ReturnHomeWriteActivity, response: ApiSuccess<*>) {
    // The empty Intent carries no data back; the list screen acts only on the code 301.
    activity.setResult(301, Intent())
    activity.finish()
    activity.closeProgress()
}

internal fun onWriteError(activity: ReturnHomeWriteActivity, failure: ApiFailure): Boolean {
    activity.closeProgress()
    return false
}
