/*
 * Handles a failed read confirmation by closing the progress indicator and logging any throwable
 * message. It always rethrows the failure as ApiException2, so unlike the comment and delete
 * failure handlers it treats no response code as handled.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope
import yi.Logger

class NoticeReadConfirmFailureHandler(
    private val apiResult: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val apiResult = this.apiResult as ApiResult.Failure

        activity.closeProgress()
        var errorMessage: String? = null
        if (apiResult is ApiResult.Failure.ThrowableFailure) {
            errorMessage = apiResult.message
        }
        Logger.i(activity.TAG, "[Fail] notice_read_confirm Error= $errorMessage")
        throw ApiException2(apiResult)
    }
}
