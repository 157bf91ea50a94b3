/*
 * Handles a failed comment-delete call as a coroutine callback. It logs the error message, which
 * is "null" when the failure is not an Error. It then hides progress and calls
 * showDeletedNoticeDialog on a 404, or rethrows as ApiException2 otherwise.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope
import log.Logger

class CommentDeleteFailureHandler(
    private val result: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        Logger.i(
            activity.TAG,
            "[fail] comment_delete Error=" + (failure as? ApiResult.Failure.Error)?.message
        )
        activity.closeProgress()
        if (failure.code == 404) {
            activity.showDeletedNoticeDialog()
        } else {
            throw ApiException2(failure)
        }
    }
}
