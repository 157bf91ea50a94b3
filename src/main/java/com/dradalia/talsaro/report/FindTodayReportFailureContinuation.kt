/*
 * Suspend function object that ignores its scope and throws ApiException2 built from the held
 * result; a non-Failure result throws ClassCastException instead.
 */
package com.dradalia.talsaro.report

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class FindTodayReportFailureContinuation(
    private val result: ApiResult<*>
) : suspend (CoroutineScope) -> Unit {
    // Rethrows the failed result as an exception
    override suspend fun invoke(scope: CoroutineScope) {
        throw ApiException2(result as ApiResult.Failure)
    }
}
