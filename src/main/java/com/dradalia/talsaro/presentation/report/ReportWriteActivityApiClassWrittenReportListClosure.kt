package com.dradalia.talsaro.presentation.report

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope
import util.DateHelper

/**
 * Loads the reports already written today for the user's class, dating the request with today's
 * yyyy-MM-dd string.
 */
class ReportWriteActivityApiClassWrittenReportListClosure(private val activity: ReportWriteActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.classRepository.classWrittenReportList(activity.roleInfoRepository.getMyClassNo(),
            DateHelper.getCurrentDateString("yyyy-MM-dd")
        ).onSuccess {
            val reports = it.body
            if (reports != null) {
                // Appends rather than replaces, so a repeated call would add the same reports to
                // the list twice.
                // The server answers with the ids of the children whose report is written.
                @Suppress("UNCHECKED_CAST")
                activity.writtenReportList.addAll(reports as List<Long>)
                activity.closeProgress()
                activity.updateWrittenReportList()
            }
        }.onFailure {
            activity.closeProgress()
            false
        }
    }
}
