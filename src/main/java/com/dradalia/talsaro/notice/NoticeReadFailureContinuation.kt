/*
 * Handles a failed notice read by closing the activity's progress indicator and rethrowing the
 * failure as ApiException2.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class NoticeReadFailureContinuation(private val result: ApiResult<Any?>, private val activity: NoticeListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        // Runs before the throw, which ends this call.
        activity.closeProgress()
        throw ApiException2(failure)
    }
}
