/*
 * Handles a failed notice delete by first closing the progress indicator. It then shows the
 * deleted-notice dialog when the server answers 404 and rethrows every other failure as
 * ApiException2.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class NoticeDeleteFailureHandler (
    private val apiResult: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val apiResult = this.apiResult as ApiResult.Failure
        activity.closeProgress()
        if (apiResult.code == 404) {
            activity.showDeletedNoticeDialog()
        } else {
            throw ApiException2(apiResult)
        }
    }
}
