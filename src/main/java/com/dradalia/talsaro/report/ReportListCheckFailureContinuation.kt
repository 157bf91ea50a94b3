package com.dradalia.talsaro.report

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class ReportListCheckFailureContinuation(
    private val result: ApiResult<*>,
    private val activity: ReportListActivity
) : suspend (CoroutineScope) -> Unit {
    // Rethrows the failure only when the activity did not handle it
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        // When onFetchFailed returns true the failure counts as handled and nothing is thrown.
        if (!activity.onFetchFailed()) {
            throw ApiException2(failure)
        }
    }
}
