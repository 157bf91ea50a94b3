/*
 * Suspend callback that passes a successful ApiResult's ReportListResponse body to
 * activity.onReportListLoaded, ignoring the scope.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.dradalia.talsaro.network.model.report.ReportListResponse
import kotlinx.coroutines.CoroutineScope

class ReportListSuccessContinuation(
    private val result: ApiResult<*>,
    private val activity: ReportListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException unless result is Success; a null body skips
        // onReportListLoaded.
        val payload = (result as ApiResult.Success).body as ReportListResponse?
        if (payload != null) {
            activity.onReportListLoaded(payload)
        }
    }
}
