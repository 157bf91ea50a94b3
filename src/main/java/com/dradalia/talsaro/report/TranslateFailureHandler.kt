/*
 * Turns a failed translation result into a user-facing message chosen by HTTP status, clears the
 * progress indicator, and then ends by throwing.
 */
package com.dradalia.talsaro.report

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.fragment.showToast
import kotlinx.coroutines.CoroutineScope

/**
 * Handles a failed translation: shows a toast with the reason and rethrows the failure.
 */
class TranslateFailureHandler(
    private val result: ApiResult<*>,
    private val activity: ReportNormalReadActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure

        // Only status 413 picks the too-large message; for example, 500 or 400 falls through to
        // the general failure message.
        val message = if (failure.code == 413) {
            activity.getString(R.string.fail_translate_char_too_large)
        } else {
            activity.getString(R.string.fail_translate_api)
        }

        showToast(activity, message, 3)
        // The toast and progress cleanup happen before the throw below, so the screen is reset
        // even though the exception propagates.
        activity.closeProgress()

        // Wraps the failure so the coroutine that runs this handler ends with an exception instead
        // of returning normally.
        throw ApiException2(failure)
    }
}
