/*
 * Turns a failed comment-list load into an ApiException2 after hiding progress.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class CommentListFailureHandler(
    private val result: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        // Progress must close here, because the throw ends the method.
        activity.closeProgress()
        throw ApiException2(failure)
    }
}
