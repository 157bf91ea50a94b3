/*
 * Fetches the community notice link for the current board through the CDN use case implementation
 * and stores it in the view state's notice link.
 */
package com.dradalia.talsaro.presentation.community.home

import com.talsaro.data.usecase.CdnGlobalUseCaseImpl
import kotlinx.coroutines.CoroutineScope

internal class CommunityHomeViewModelGetCommunityNoticeLinkClosure(private val viewModel: CommunityHomeViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.viewState.noticeLink.value =
            (viewModel.cdnGlobalUseCase as CdnGlobalUseCaseImpl).fetchCommunityNotice(viewModel.boardId)
    }
}
