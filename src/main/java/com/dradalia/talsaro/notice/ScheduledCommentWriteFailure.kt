/*
 * Handles a failed scheduled-comment write. It closes the progress first so it is dismissed on
 * every path, then shows the deleted-notice dialog for a 404 and rethrows any other code as
 * ApiException2.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class ScheduledCommentWriteFailure(
    private val result: ApiResult<*>,
    private val activity: NoticeNormalReadActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val failure = result as ApiResult.Failure

        activity.closeProgress()

        when (failure.code) {
            404 -> {
                activity.showDeletedNoticeDialog()
            }
            else -> {
                throw ApiException2(failure)
            }
        }
    }
}
