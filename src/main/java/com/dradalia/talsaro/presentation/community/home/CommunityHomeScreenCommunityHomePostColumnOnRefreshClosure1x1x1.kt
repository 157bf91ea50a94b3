/*
 * Handles a pull-to-refresh: it sends GetPostList through setEvent, waits 300 ms, clears the
 * refreshing flag, then reports the pull as a click event.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommunityHomeScreenCommunityHomePostColumnOnRefreshClosure1x1x1(
    private val setEvent: (CommunityHomeEvent) -> Unit,
    private val reportTiaraEvent: (String, String) -> Unit,
    private val isRefreshing: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setEvent(GetPostList)
        // Only this fixed delay decides how long isRefreshing stays true after the request is
        // sent.
        delay(300)
        isRefreshing.value = false
        reportTiaraEvent("당겨서새로고침", "click")
    }
}
