/*
 * Reacts to a failed comment write by closing the progress indicator and logging any throwable
 * message. It then shows the deleted-notice dialog for a 404 and rethrows any other code as
 * ApiException2.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope
import yi.Logger

class CommentWriteFailureHandler(
    private val apiResult: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val apiResult = this.apiResult as ApiResult.Failure

        activity.closeProgress()
        // Stays null for failures that carry no throwable, so the log then reads Error=null.
        var errorMessage: String? = null
        if (apiResult is ApiResult.Failure.ThrowableFailure) {
            errorMessage = (apiResult as ApiResult.Failure.ThrowableFailure).message
        }
        Logger.i(activity.TAG, "[fail] CommentModel Error=$errorMessage")

        // 404 means the notice no longer exists
        if (apiResult.code == 404) {
            activity.showDeletedNoticeDialog()
        } else {
            throw ApiException2(apiResult)
        }
    }
}
