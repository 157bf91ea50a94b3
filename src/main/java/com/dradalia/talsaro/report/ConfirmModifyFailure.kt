/*
 * Handles a failed modify request the same way as a failed cancel. A 404 failure code shows a
 * non-cancelable timed-out scheduled article dialog whose dismissal goes to
 * TimedOutModifyCallback, and every other code is thrown as ApiException2.
 */
package com.dradalia.talsaro.report

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import kotlinx.coroutines.CoroutineScope
import com.dradalia.talsaro.presentation.popup.DialogBuilder

/**
 * [ReportScheduledReadActivity.onConfirmModify]
 */
class ConfirmModifyFailure(
    private val apiResult: ApiResult<*>,
    private val activity: ReportScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a Failure result may reach this handler; anything else makes this cast throw.
        val apiFailure = (apiResult as ApiResult.Failure)
        if (apiFailure.code == 404) {
            DialogBuilder.showNoCancelable(
                activity,
                R.string.timed_out_scheduled_article_descriptions,
                TimedOutModifyCallback(activity)
            )
        } else {
            // Any other failure code propagates to the caller as ApiException2.
            throw ApiException2(apiFailure)
        }
    }
}
