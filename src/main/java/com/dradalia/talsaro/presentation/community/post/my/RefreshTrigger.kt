/*
 * Sets loadingState to true at once, before anything else, then launches a coroutine in scope that
 * runs the closure built from onRefresh and loadingState.
 */
package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshTrigger(
    val scope: CoroutineScope,
    val loadingState: MutableState<Boolean>,
    val onRefresh: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        loadingState.value = true
        scope.launch(block = CommunityMyPostScreenCommunityMyPostColumnOnRefreshClosure1x1x1(onRefresh, loadingState))
    }
}
