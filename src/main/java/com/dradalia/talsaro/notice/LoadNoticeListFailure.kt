/*
 * Failure handler for the notice-list request: logs a verbose message and then closes the
 * activity's progress indicator.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import kotlinx.coroutines.CoroutineScope
import logging.LogFacade

internal class LoadNoticeListFailure(
    private val result: ApiResult<*>,
    private val noticeActivity: NoticeNormalReadActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Callers must pass a Failure; any other result makes this cast throw.
        result as ApiResult.Failure; LogFacade.v(noticeActivity.TAG, "API_NOTICE_LIST - onFailure"); noticeActivity.closeProgress()
    }
}
