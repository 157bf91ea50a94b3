/*
 * Finishes ReportScheduledReadActivity with result code 301, the success counterpart to the
 * failure handler's 306 exit.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class ConfirmSendSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: ReportScheduledReadActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.setResult(301)
        activity.finish()
    }
}
