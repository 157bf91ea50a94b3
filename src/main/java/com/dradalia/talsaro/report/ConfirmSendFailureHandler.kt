/*
 * Reacts to a failed send for ReportScheduledReadActivity: code 400 finishes it with result 306,
 * 404 shows a non-cancelable retry dialog using ConfirmDeleteCallback, and other codes throw
 * ApiException2.
 */
package com.dradalia.talsaro.report

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import kotlinx.coroutines.CoroutineScope
import com.dradalia.talsaro.presentation.popup.DialogBuilder

class ConfirmSendFailureHandler(
    private val result: ApiResult<*>,
    private val activity: ReportScheduledReadActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Precondition: result must be an ApiResult.Failure, otherwise this cast throws
        // ClassCastException before any branch runs.
        val failure = result as ApiResult.Failure
        when {
            failure.code == 400 -> {
                activity.setResult(306)
                activity.finish()
            }
            failure.code == 404 -> {
                DialogBuilder.showNoCancelable(activity, R.string.error_has_occured_plz_retry, ConfirmDeleteCallback(activity))
            }
            else -> {
                // Any other failure code is rethrown to the caller
                throw ApiException2(failure)
            }
        }
    }
}
