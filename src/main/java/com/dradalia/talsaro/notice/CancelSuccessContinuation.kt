/*
 * After a successful schedule cancellation, shows a toast and then finishes the screen with result
 * code 307 for the caller.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.fragment.showToast
import kotlinx.coroutines.CoroutineScope

class CancelSuccessContinuation(
    private val result: ApiResult<*>,
    private val activity: NoticeScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showToast(R.string.scheduled_canceled)

        //전달사항 보기를 종료 해야 한다
        activity.setResult(307)
        // The result code is set before finish so that 307 is delivered to the caller.
        activity.finish()
    }
}
