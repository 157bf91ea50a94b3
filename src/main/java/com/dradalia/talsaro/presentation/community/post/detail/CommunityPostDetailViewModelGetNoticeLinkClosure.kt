/*
 * Fetches the board's community notice link and stores it as the user guide link.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import com.talsaro.data.usecase.CdnGlobalUseCaseImpl
import kotlinx.coroutines.CoroutineScope

// Loads the community notice link for the board.
internal class CommunityPostDetailViewModelGetNoticeLinkClosure(
    private val viewModel: CommunityPostDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The use case is cast to its implementation to reach fetchCommunityNotice, so any other
        // injected implementation throws ClassCastException.
        viewModel.viewState.userGuideLink.value = (viewModel.cdnGlobalUseCase as CdnGlobalUseCaseImpl).fetchCommunityNotice(viewModel.boardId)
    }
}
