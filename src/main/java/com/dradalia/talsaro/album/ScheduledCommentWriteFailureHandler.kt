/*
 * Handles a failed scheduled comment by hiding the progress and throwing ApiException2 around the
 * failure, without logging anything.
 */
package com.dradalia.talsaro.album

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class ScheduledCommentWriteFailureHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        activity.closeProgress()
        throw ApiException2(failure)
    }
}
