/*
 * Handles pull-to-refresh. It sets the loading flag to true right away, then launches a coroutine
 * in scope that is given the refresh callback, the post-loading callback and the same loading
 * state.
 */
package com.dradalia.talsaro.presentation.community.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CommunityRefreshAction(
    private val scope: CoroutineScope,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val onRefreshRequested: (CommunityHomeEvent) -> Unit,
    private val onLoadPosts: (String, String) -> Unit

) : () -> Unit {
    override fun invoke() {
        // Set before the launch so the loading flag is already true when the coroutine starts.
        loadingState.value = true
        scope.launch(
            block = CommunityHomeScreenCommunityHomePostColumnOnRefreshClosure1x1x1(
                onRefreshRequested,
                onLoadPosts,
                loadingState
            )
        )
    }
}
