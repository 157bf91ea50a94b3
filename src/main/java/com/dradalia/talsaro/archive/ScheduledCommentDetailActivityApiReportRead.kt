/*
 * Fetches the report for the scheduled comment's post and hands it to updateReportUI, closing the
 * progress indicator after the read on success and on failure.
 */
package com.dradalia.talsaro.archive

import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

internal suspend fun ScheduledCommentDetailActivity.loadReport() {
    // A comment without a post id is read with -1
    val response = scheduledCommentUseCase.readReport(mCommentModel.post_id ?: -1L)
    response.onSuccess { success ->
        closeProgress()
        // An empty body skips the UI update, though progress is already closed.
        success.body?.let { body ->
            updateReportUI(body as ReportModel)
        }
    }.onFailure {
        closeProgress()
        // Failure still refreshes the report UI, passing null instead of a report.
        updateReportUI(null)
        true
    }
}
