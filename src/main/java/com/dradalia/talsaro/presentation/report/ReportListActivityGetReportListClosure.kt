package com.dradalia.talsaro.presentation.report

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shows the progress popup while the report list loads on the IO dispatcher.
internal class ReportListActivityGetReportListClosure(
    private val activity: ReportListActivity,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The popup is shown before the IO switch and closed after it returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()
        withContext(Dispatchers.IO) {
            activity.apiReportList()
        }
        // If apiReportList throws, this line is skipped and the progress stays open.
        activity.closeProgress()
    }
}
