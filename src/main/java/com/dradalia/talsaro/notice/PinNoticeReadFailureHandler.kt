/*
 * Closes the progress indicator and rethrows the failure as ApiException2, without checking its
 * code or logging it as the other failure handlers do.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class PinNoticeReadFailureHandler(
    private val apiResult: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val apiResult = this.apiResult as ApiResult.Failure

        activity.closeProgress()
        throw ApiException2(apiResult)
    }
}
