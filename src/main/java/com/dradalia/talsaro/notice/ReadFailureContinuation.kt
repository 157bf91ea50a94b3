/*
 * Handles a failed load of the scheduled notice by letting the activity try to handle the status
 * code first.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class ReadFailureContinuation(
    private val result: ApiResult<*>,
    private val activity: NoticeScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        // If handleErrorCode returns false, the code was not handled, so the failure is rethrown.
        if (!activity.handleErrorCode(failure.code)) throw ApiException2(failure)
    }
}
