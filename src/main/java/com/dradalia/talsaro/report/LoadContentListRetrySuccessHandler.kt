/*
 * Takes a retried content-list response, passes its body to the activity's applyReportList, and
 * then hides the progress indicator.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.dradalia.talsaro.network.model.report.ReportListResponse
import kotlinx.coroutines.CoroutineScope

class LoadContentListRetrySuccessHandler(private val result: ApiResult<*>, private val activity: ReportNormalReadActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val success = result as ApiResult.Success<*>
        // The nullable cast accepts a missing body; in that case nothing is applied, but the
        // progress indicator is still closed.
        val body = success.body as ReportListResponse?
        body?.let(activity::applyReportList)
        activity.closeProgress()
    }
}
