/*
 * Unwraps a report list result and passes its ReportListResponse body to the activity's list
 * handler.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.report.ReportListResponse
import com.talsaro.data.network.retrofit.ApiSuccess

internal class ReportListActivityApiReportListClosure2(
    private val activity: ReportListActivity,
) : suspend (ApiResponse2) -> Unit {

    override suspend fun invoke(result: ApiResponse2) {
        // The direct cast means this closure may only receive successful results. Any other
        // ApiResponse2 throws here.
        val response = result as ApiSuccess<*>
        val body = response.body as ReportListResponse?
        if (body != null) {
            // A null body is dropped silently.
            activity.onSuccessReportList(body)
        }
    }
}
