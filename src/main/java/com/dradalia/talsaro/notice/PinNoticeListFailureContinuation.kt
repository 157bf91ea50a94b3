/*
 * Handles a failed pinned notice load by emptying the activity's pin list, stopping the swipe
 * refresh spinner and updating pin visibility before rethrowing.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class PinNoticeListFailureContinuation(private val result: ApiResult<Any?>, private val activity: NoticeListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = result as ApiResult.Failure
        activity.pinNoticeList.clear()
        activity.binding.SwipeRefresh.isRefreshing = false
        activity.updatePinNoticeVisibility()
        // Every reset step above runs before this throw.
        throw ApiException2(failure)
    }
}
