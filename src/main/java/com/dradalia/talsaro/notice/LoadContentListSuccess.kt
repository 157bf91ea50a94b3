/*
 * Success handler for the content-list request that passes a non-null NoticeList body to the
 * activity.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.dradalia.talsaro.network.model.notice.NoticeList
import kotlinx.coroutines.CoroutineScope

internal class LoadContentListSuccess(
    private val result: ApiResult<*>,
    private val noticeActivity: NoticeNormalReadActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (result as ApiResult.Success<*>).body?.let { rawBody ->
            val body = rawBody as NoticeList?
            body?.let {
                // Reached only when the body is non-null; a body of any other type makes the cast
                // above throw instead.
                noticeActivity.onNoticeListLoaded(it)
            }
        }
    }
}
