/*
 * Handles a failed weather request in a coroutine by closing the progress indicator and logging an
 * error under the activity's tag, leaving the draft's weather unchanged.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import kotlinx.coroutines.CoroutineScope
import log.Logger

class WeatherFailure(
    private val result: ApiResult<*>,
    private val activity: ReportWriteActivity,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        activity.closeProgress()
        Logger.e(activity.TAG, "get weather fail")
    }

}
