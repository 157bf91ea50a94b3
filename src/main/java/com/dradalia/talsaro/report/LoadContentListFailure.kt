/*
 * On a failed content-list load, only hides the progress indicator; the failure is neither shown
 * to the user nor rethrown.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * [ReportScheduledReadActivity.loadContentList]
 */
class LoadContentListFailure(
    private val result: ApiResult<*>,
    private val activity: ReportScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiFailure = (result as ApiResult.Failure)
        activity.closeProgress()
    }
}
