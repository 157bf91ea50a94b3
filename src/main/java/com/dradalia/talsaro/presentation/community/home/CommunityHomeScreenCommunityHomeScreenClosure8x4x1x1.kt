/*
 * Returns the list to its first item with an animated scroll, after first setting the scroll event
 * state to ScrollTopGone.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityHomeScreenCommunityHomeScreenClosure8x4x1x1(
    private val lazyListState: LazyListState,
    private val scrollEvent: MutableState<ScrollTopState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state changes before the suspending scroll starts, so it does not wait until the
        // animation ends.
        scrollEvent.value = ScrollTopGone
        lazyListState.animateScrollToItem(0)
    }
}
