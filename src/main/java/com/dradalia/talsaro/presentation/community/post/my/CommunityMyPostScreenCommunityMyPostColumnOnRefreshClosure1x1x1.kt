package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 당겨서 새로고침 시 목록을 다시 요청하고, 잠시 후 새로고침 표시를 끈다.
 */
internal class CommunityMyPostScreenCommunityMyPostColumnOnRefreshClosure1x1x1(
    private val setEvent: (PostEvent) -> Unit,
    private val isRefreshing: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * setEvent only dispatches the request and does not wait for it. The indicator is cleared
     * after a fixed 300 ms, whether or not the list has finished loading.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        setEvent(GetPostList)
        delay(300L)
        isRefreshing.value = false
    }
}
