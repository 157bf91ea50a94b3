/*
 * Success handler for the notice-list request that forwards the NoticeList body to the activity.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.dradalia.talsaro.network.model.notice.NoticeList
import kotlinx.coroutines.CoroutineScope

internal class LoadNoticeListSuccess(
    private val result: ApiResult<*>,
    private val noticeActivity: NoticeNormalReadActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (result as ApiResult.Success<*>).body?.let { rawBody ->
            val body = rawBody as NoticeList?
            body?.let {
                // When the body is null nothing is forwarded, and this handler closes no progress
                // indicator.
                noticeActivity.onNoticeListLoaded(it)
            }
        }
    }
}
