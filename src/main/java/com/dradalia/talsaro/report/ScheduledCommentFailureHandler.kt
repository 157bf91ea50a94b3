/*
 * Handles a failed scheduled-comment call by hiding the progress and rethrowing the failure as
 * ApiException2 to whatever catches it above.
 */
package com.dradalia.talsaro.report

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class ScheduledCommentFailureHandler(private val result: ApiResult<*>,
                                     private val activity: ReportNormalReadActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        result as ApiResult.Failure

        activity.closeProgress()
        throw ApiException2(result)
    }
}
