/*
 * Suspending block that animates the shared lazy list state to the item at index 2. It returns
 * only once the scroll animation has finished.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class CommunityPostDetailScreenCommunityPostDetailScreenClosure2x1x1(
    private val lazyScrollState: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lazyScrollState.animateScrollToItem(2)
    }
}
