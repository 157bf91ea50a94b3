/*
 * Handles a successful last-report request in a coroutine. A report without valid content only
 * shows an alert toast. For a valid report, it fills a fresh model through updateGatheringData and
 * checks that model too. If that model has valid content, a confirmation dialog runs before the
 * report is applied. Otherwise the report is applied at once.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.report.ReportModel
import dialog.CommonDialog
import kotlinx.coroutines.CoroutineScope

class ReportLastSuccess(
    private val result: ApiResult<*>,
    private val activity: ReportWriteActivity,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val succ = result as ApiResult.Success<*>
        val loadedReportModel = succ.body as ReportModel?

        loadedReportModel?.let { report ->
            if (activity.isContentValid(report)) {
                // Starts blank, so the check below sees only what updateGatheringData fills in.
                val localGatheredModel = ReportModel()

                activity.updateGatheringData(localGatheredModel)

                if (activity.isContentValid(localGatheredModel)) {
                    CommonDialog.Builder()
                        .with(activity)
                        .title(activity.toCapWords(R.string.report_loadreport_title))
                        .content(R.string.report_loadreport_err_written_msg)
                        .cancel(R.string.cancel_no)
                        .confirm(R.string.confirm_yes)
                        .onConfirmed {
                            // Runs only when the user confirms the dialog.
                            activity.applyLoadedReport(report)
                        }
                        .build()
                        .show()
                } else {
                    activity.applyLoadedReport(report)
                }
            } else {
                activity.showAlertToast(R.string.report_loadreport_err_no_sent_report_contents)
            }
        }
    }

}
