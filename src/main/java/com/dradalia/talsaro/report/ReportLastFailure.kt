/*
 * Handles a failed last-report request in a coroutine by showing the no-sent-report alert toast.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.classnote.android.release.R
import kotlinx.coroutines.CoroutineScope

class ReportLastFailure(
    private val result: ApiResult<*>,
    private val activity: ReportWriteActivity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The caller must pass a Failure, or this cast throws.
        val failure = result as ApiResult.Failure
        activity.showAlertToast(R.string.report_loadreport_err_no_sent_report)
    }
}
