/*
 * After a successful delete, finishes the read screen with result code 308 and shows no toast.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class DeleteSuccessContinuation(
    private val result: ApiResult<*>,
    private val activity: NoticeScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 예약된 게시물을 삭제 했음을 부모로 전달한다.
        activity.setResult(308)
        // The send-failure dialog's dismissal also finishes with 308.
        activity.finish()

    }
}
