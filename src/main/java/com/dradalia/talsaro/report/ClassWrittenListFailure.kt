/*
 * Handles a failed written-list request in a coroutine by closing the progress indicator and then
 * rethrowing the failure as an ApiFailureException.
 */
package com.dradalia.talsaro.report

import api.ApiFailureException
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class ClassWrittenListFailure(
    private val result: ApiResult<*>,
    private val activity: ReportWriteActivity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure

        // Closed before the throw, because nothing after it runs.
        activity.closeProgress()
        throw ApiFailureException(failure)
    }
}
