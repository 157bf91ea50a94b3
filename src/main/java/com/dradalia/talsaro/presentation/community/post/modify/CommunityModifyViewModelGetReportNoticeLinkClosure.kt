package com.dradalia.talsaro.presentation.community.post.modify

import com.talsaro.data.usecase.CdnGlobalUseCaseImpl
import kotlinx.coroutines.CoroutineScope

/** Fetches the community report notice and stores it in the view state's link. */
internal class CommunityModifyViewModelGetReportNoticeLinkClosure(
    private val viewModel: CommunityModifyViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Casts assume the view state is a UiState and the use case is CdnGlobalUseCaseImpl; any other
     * type throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.viewState as UiState).link.value = (viewModel.cdnGlobalUseCase as CdnGlobalUseCaseImpl).fetchCommunityReportNotice()
    }
}
