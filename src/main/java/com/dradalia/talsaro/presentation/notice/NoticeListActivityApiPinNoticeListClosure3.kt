/*
 * Handles a failed pinned-notice request for NoticeListActivity: it empties the pinned list, stops
 * the swipe-refresh spinner and redraws the pinned area, then returns false.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.network.retrofit.ApiFailure

internal class NoticeListActivityApiPinNoticeListClosure3(
    private val activity: NoticeListActivity,
) : suspend (ApiResponse2) -> Boolean {
    override suspend fun invoke(result: ApiResponse2): Boolean {
        // Callers must pass only failure results, because this cast throws for any other
        // ApiResponse2.
        val failure = result as ApiFailure
        activity.mPinNoticeList.clear()
        activity.binding.SwipeRefresh.isRefreshing = false
        activity.updateUIPinNotice()
        return false
    }
}
