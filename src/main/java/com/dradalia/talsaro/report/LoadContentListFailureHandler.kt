/*
 * Hides the report activity's progress indicator once a content-list load has failed.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class LoadContentListFailureHandler(private val result: ApiResult<*>, private val activity: ReportNormalReadActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the handler is given anything other than a Failure
        // result.
        val failure = result as ApiResult.Failure
        activity.closeProgress()
    }
}
