/*
 * Runs one search request as a suspend block. It first records which keyword is being searched. It
 * then asks the post use case for this board's post list, with a sort key taken from the popular
 * toggle. Every page that the wrapped flow emits is forwarded to the collector.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.paging.PagingData
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CommunityPostSearchViewModelSpecialInlinedFlatMapLatestClosure(private val viewModel: CommunityPostSearchViewModel) :
    suspend (FlowCollector<PagingData<CommunityUpdatePostUiModel>>, Unit) -> Unit {
    // The Java flow wrapper is raw; it emits the mapped PagingData pages.
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(
        value: FlowCollector<PagingData<CommunityUpdatePostUiModel>>,
        p2: Unit
    ) {
        // The keyword is snapshotted into searchedKeyword before the request, which reads keyword
        // again below.
        viewModel.viewState.searchedKeyword.value = viewModel.viewState.keyword.value
        // The sort key is "hit" while the popular toggle is on and "id" otherwise.
        val raw = viewModel.communityPostUseCase
            .getCommunityPostList(
                viewModel.boardId,
                null,
                false,
                if (viewModel.viewState.isPopularSelected.value) "hit" else "id",
                viewModel.viewState.keyword.value
            )
        value.emitAll(MappedPostListFlow(raw) as Flow<PagingData<CommunityUpdatePostUiModel>>)
    }
}
