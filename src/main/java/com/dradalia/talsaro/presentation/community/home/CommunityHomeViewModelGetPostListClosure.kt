/*
 * Clears the recorded post updates, emits a refresh request, and then loads the benefit post, in
 * that order.
 */
package com.dradalia.talsaro.presentation.community.home

import kotlinx.coroutines.CoroutineScope

internal class CommunityHomeViewModelGetPostListClosure(
    private val viewModel: CommunityHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Cleared before the refresh is emitted.
            viewState.postUpdates.clear()
            refreshRequests.emit(Unit)

            getBenefitPost()
        }
    }
}
