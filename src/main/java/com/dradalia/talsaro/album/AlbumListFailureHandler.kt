package com.dradalia.talsaro.album

import api.ApiResult
import kotlinx.coroutines.CoroutineScope
import logging.LogFacade

/**
 * 실패 처리 함수
 *
 * @param result ApiResult 객체
 * @param activity Activity 객체
 */
class AlbumListFailureHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only logs and closes the progress; unlike the other failure handlers it never throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        LogFacade.v(activity.TAG, "API_ALBUM_LIST - onFailure")
        activity.closeProgress()
    }
}
