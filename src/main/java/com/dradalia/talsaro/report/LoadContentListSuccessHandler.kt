/*
 * Takes a successful content-list response, gives its ReportListResponse body to the activity's
 * applyReportList, and then hides the progress indicator.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.dradalia.talsaro.network.model.report.ReportListResponse
import kotlinx.coroutines.CoroutineScope

class LoadContentListSuccessHandler(private val result: ApiResult<*>, private val activity: ReportNormalReadActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val success = result as ApiResult.Success<*>
        // A null body passes this cast and skips applyReportList, and a body of any other type
        // throws ClassCastException.
        val body = success.body as ReportListResponse?
        body?.let(activity::applyReportList)
        activity.closeProgress()     // hide the progress after processing
    }
}
