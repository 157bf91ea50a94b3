/*
 * Failure handler for the content-list request: logs a verbose message and then closes the
 * activity's progress indicator.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import kotlinx.coroutines.CoroutineScope
import logging.LogFacade

internal class LoadContentListFailure(
    private val result: ApiResult<*>,
    private val noticeActivity: NoticeNormalReadActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException unless the result is a Failure.
        result as ApiResult.Failure; LogFacade.v(noticeActivity.TAG, "API_NOTICE_LIST - onFailure"); noticeActivity.closeProgress()
    }
}
