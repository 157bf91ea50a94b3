/*
 * Unwraps a report list result and forwards its ReportListResponse body to onSuccessReportList.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.report.ReportListResponse
import com.talsaro.data.network.retrofit.ApiSuccess

internal class ReportListActivityApiReportListClosure4(
    private val activity: ReportListActivity,
) : suspend (ApiResponse2) -> Unit {

    override suspend fun invoke(result: ApiResponse2) {
        // Only successful results may reach this cast. Any other ApiResponse2 subtype throws.
        val response = result as ApiSuccess<*>
        val body = response.body as ReportListResponse?
        if (body != null) {
            // No call is made when the body is null.
            activity.onSuccessReportList(body)
        }
    }
}
