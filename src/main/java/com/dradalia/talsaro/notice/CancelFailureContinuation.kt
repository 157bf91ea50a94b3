/*
 * Handles a failed cancel request: a 404 shows a non-cancelable dialog whose dismissal closes the
 * screen with code 310, and any other failure is rethrown as an exception.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import kotlinx.coroutines.CoroutineScope

class CancelFailureContinuation(
    private val result: ApiResult<*>,
    private val activity: NoticeScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        if (failure.code == 404) {
            //스케줄 취소 실패 설명을 보여준다.
            DialogBuilder.showNoCancelable(activity, R.string.timed_out_scheduled_article_descriptions, CancelDismissLambda(activity)
            )
        } else {
            // Any code other than 404, such as 500, leaves this coroutine as ApiException2.
            throw ApiException2(failure)
        }
    }
}
