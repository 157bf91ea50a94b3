/*
 * Once the read confirmation succeeds, marks the model from loadMoreListener() as read by the
 * current user; nothing happens if that call returns null.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class NoticeReadConfirmSuccessHandler (
    private val apiResult: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.loadMoreListener()?.read_by_me = true
    }
}
