/*
 * Maps a failed send request to an outcome: 400 finishes the screen with code 306, 404 shows a
 * non-cancelable retry dialog that finishes with 308, and other codes are rethrown.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import kotlinx.coroutines.CoroutineScope

class SendFailureContinuation(
    private val result: ApiResult<*>,
    private val activity: NoticeScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        when (failure.code){
            400 -> {
                // A 400 closes the screen at once and shows no dialog.
                activity.setResult(306)
                activity.finish()
            }

            404 -> { // 해당 예약된 게시물이 없다
                //보내기 실패 설명을 보여준다.
                DialogBuilder.showNoCancelable(activity, R.string.error_has_occured_plz_retry, SendDismissLambda(activity))
            }
            else -> throw ApiException2(failure)
        }
    }
}
