/*
 * Applies a successful report read to the activity: it stores the archive, renders its payload as
 * a ReportModel, then hides the progress indicator and stops the swipe-refresh spinner.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import kotlinx.coroutines.CoroutineScope

/**
 * [ReportScheduledReadActivity.apiReportRead]
 */
class ApiReportReadSuccess(
    private val result: ApiResult<*>,
    private val activity: ReportScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiSuccess = (result as ApiResult.Success<*>)
        // A null body leaves the screen unchanged, so the progress indicator and refresh spinner
        // stay visible.
        val body = apiSuccess.body as ArchiveModel?
        if (body != null) {
            activity.archive = body
            activity.showReport(body.archiveObject as ReportModel)
            activity.closeProgress()
            activity.binding.SwipeRefresh.isRefreshing = false
        }
    }
}
