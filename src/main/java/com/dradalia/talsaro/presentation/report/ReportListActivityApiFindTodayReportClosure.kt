/*
 * Fetches the report list for the activity's childNo with the caller's query map through the
 * activity's repository. A non-null ReportListResponse body goes to the activity's today-report
 * handler.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.model.report.ReportListResponse
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ReportRepositoryImpl
import kotlinx.coroutines.CoroutineScope

// Loads today's report of the child and ignores failures.
internal class ReportListActivityApiFindTodayReportClosure(
    private val activity: ReportListActivity,
    private val queryMap: HashMap<String, String>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The activity's reportRepository must be a ReportRepositoryImpl at runtime, or the cast
     * throws. The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.reportRepository as ReportRepositoryImpl)
            .getChildrenReportList(activity.childNo, queryMap)
            .onSuccess { response ->
                val body = response.body as ReportListResponse?
                if (body != null) {
                    // A null body makes no call to the activity, so the handler only ever receives
                    // a non-null response.
                    activity.onSuccessFindTodayReport(body)
                }
            }
            .onFailure { false }
    }
}
