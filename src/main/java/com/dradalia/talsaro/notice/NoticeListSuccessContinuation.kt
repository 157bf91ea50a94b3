/*
 * Forwards a successful notice list result to NoticeListActivity.handleNoticeListSuccess when
 * invoked.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.dradalia.talsaro.network.model.notice.NoticeModel
import kotlinx.coroutines.CoroutineScope

class NoticeListSuccessContinuation(private val result: ApiResult<Any?>, private val activity: NoticeListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if result is not a Success, but the list's element type itself is never
        // checked.
        @Suppress("UNCHECKED_CAST")
        val success = result as ApiResult.Success<ArrayList<NoticeModel>>
        NoticeListActivity.handleNoticeListSuccess(activity, success)
    }
}
