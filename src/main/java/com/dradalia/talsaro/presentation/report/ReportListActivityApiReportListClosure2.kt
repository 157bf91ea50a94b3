package com.dradalia.talsaro.presentation.report

import com.talsaro.data.model.report.ReportListResponse
import com.talsaro.data.network.retrofit.ApiSuccess

internal class ReportListActivityApiReportListClosure2(
    private val activity: ReportListActivity,
) : suspend (ApiSuccess<*>) -> Unit {

    /**
     * Used as the success handler of a report list request.
     */
    override suspend fun invoke(response: ApiSuccess<*>) {
        // A null body is ignored, so the list keeps its previous contents.
        val body = response.body as ReportListResponse?
        if (body != null) {
            activity.onSuccessReportList(body)
        }
    }
}
