/*
 * Handles a failed modify request: a 404 shows a non-cancelable timed-out dialog that closes the
 * screen with code 310 on dismissal, and other codes are rethrown.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import kotlinx.coroutines.CoroutineScope

class ModifyFailureContinuation(
    private val result: ApiResult<*>,
    private val activity: NoticeScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        if (failure.code == 404) {
            DialogBuilder.showNoCancelable(activity, R.string.timed_out_scheduled_article_descriptions, ModifyDismissLambda(activity))
        } else {
            // Every code but 404 leaves this coroutine as ApiException2.
            throw ApiException2(failure)
        }
    }
}
