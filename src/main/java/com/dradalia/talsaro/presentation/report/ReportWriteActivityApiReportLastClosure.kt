/*
 * Loads the most recent report written today by the current member and offers to copy it into the
 * report being written. For teachers, the search is limited to their own class. On success, the
 * companion handler first checks that the fetched report has content. It then gathers the screen's
 * current input into a fresh ReportModel. If nothing is entered yet, it loads the fetched report
 * directly; otherwise it loads it only after the user confirms in a dialog. A failed request shows
 * a toast.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import kotlinx.coroutines.CoroutineScope
import util.DateHelper

class ReportWriteActivityApiReportLastClosure(private val activity: ReportWriteActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, String>()
        params["date_written"] = DateHelper.getCurrentDateString("yyyy-MM-dd")
        params["author"] = activity.memberInfoRepository.getMyId().toString()
        // Non-teachers send no cls parameter, so their query is not narrowed to a class.
        if (activity.roleInfoRepository.amITeacher()) {
            params["cls"] = activity.roleInfoRepository.getMyClassNo().toString()
        }
        activity.reportRepository.getReportLast(
            activity.roleInfoRepository.getCenterNo(),
            params).onSuccess {
            onReportLastSuccess(activity, it as ApiSuccess<ReportModel>)
        }.onFailure {
            onReportLastFailure(activity, it)
        }
    }

    companion object {
        private fun onReportLastSuccess(activity: ReportWriteActivity, result: ApiSuccess<ReportModel>) {
            val srcModel = result.body
            if (srcModel != null) {
                // A fetched report without written content only triggers a toast, and nothing is
                // loaded.
                if (!activity.isWrittenData(srcModel!!)) {
                    activity.showAlertToast(StringResourceIds.report_loadreport_err_no_sent_report_contents)
                } else {
                    // An empty model is filled with what the screen holds now, only to test
                    // whether the user has already entered something.
                    val currentModel = ReportModel()
                    activity.updateGatheringData(currentModel)
                    if (!activity.isWrittenData(currentModel)) {
                        // Nothing is entered yet, so the fetched report is loaded without asking.
                        activity.loadLatestReport(srcModel!!)
                    } else {
                        // The user already has input, so loading happens only on confirm.
                        // Cancelling keeps the current input as it is.
                        ConfirmDialogBuilder()
                            .with(activity)
                            .title(activity.toCapWords(StringResourceIds.report_loadreport_title))
                            .content(StringResourceIds.report_loadreport_err_written_msg)
                            .cancel(StringResourceIds.cancel)
                            .confirm(StringResourceIds.confirm_yes)
                            .onConfirmed{
                                onLatestReportConfirmed(activity, srcModel!!)
                            }
                            .build()
                            .show()
                    }
                }
            }
        }

        private fun onLatestReportConfirmed(activity: ReportWriteActivity,  model: ReportModel?) {
                activity.loadLatestReport(model!!)
        }

        /**
         * Every failure shows the same toast, regardless of its cause.
         */
        private fun onReportLastFailure(activity: ReportWriteActivity, result: ApiFailure): Boolean {
            activity.showAlertToast(StringResourceIds.report_loadreport_err_no_sent_report)
            return true
        }

    }

}
