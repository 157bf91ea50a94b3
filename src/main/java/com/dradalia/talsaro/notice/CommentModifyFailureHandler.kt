/*
 * Handles a failed comment edit by logging the error message, or "Unknown error" for a non-Error
 * failure. It then hides progress and rethrows as ApiException2 unless the code is 404.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope
import log.Logger

class CommentModifyFailureHandler(
    private val result: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        Logger.i(
            activity.TAG,
            "[fail] CommentModel Error=" + ((failure as? ApiResult.Failure.Error)?.message ?: "Unknown error")
        )
        activity.closeProgress()
        // A 404 ends here without an exception, and the comment list stays unchanged.
        if (failure.code != 404) {
            throw ApiException2(failure)
        }
    }
}
