/*
 * Handles a failed comment post by logging an Error failure's message, hiding the progress and
 * throwing ApiException2. The input text is not cleared on this path.
 */
package com.dradalia.talsaro.album

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope
import logging.LogFacade

/**
 * API 실패 처리 함수
 */
class CommentWriteFailureHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        LogFacade.i(activity.TAG, "[Fail] CommentModel Success=${(failure as? ApiResult.Failure.Error)?.message}")
        activity.closeProgress()
        throw ApiException2(failure)
    }
}
