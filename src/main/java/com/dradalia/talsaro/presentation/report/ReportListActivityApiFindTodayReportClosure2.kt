/*
 * Requests the report list for the center number held by the activity's role repository, with the
 * caller's query map. A non-null ReportListResponse body is handed to the same
 * onSuccessFindTodayReport handler that the child variant calls.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.model.report.ReportListResponse
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.ReportRepositoryImpl
import kotlinx.coroutines.CoroutineScope

// Loads today's report of the center and ignores failures.
internal class ReportListActivityApiFindTodayReportClosure2(
    private val activity: ReportListActivity,
    private val queryMap: HashMap<String, String>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both repositories are cast to their Impl classes, so each must be that type at runtime.
     * centerNo is read once, when the request is built.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.reportRepository as ReportRepositoryImpl)
            .getReportList((activity.roleInfoRepository as MyRoleRepositoryImpl).centerNo, queryMap)
            .onSuccess { response ->
                val body = response.body as ReportListResponse?
                if (body != null) {
                    // A null body skips this call, so the activity gets no callback for that
                    // response.
                    activity.onSuccessFindTodayReport(body)
                }
            }
            .onFailure { false }
    }
}
