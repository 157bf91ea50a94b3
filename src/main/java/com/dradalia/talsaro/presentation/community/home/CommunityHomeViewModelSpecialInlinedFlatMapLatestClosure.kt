/*
 * For each Unit it receives, builds a post-list query from the view model's boardId and filter. It
 * then forwards every PagingData page of the resulting CommunityHomePostListFlow to the collector.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CommunityHomeViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: CommunityHomeViewModel
) : suspend (FlowCollector<PagingData<CommunityUpdatePostUiModel>>, Unit) -> Unit {
    // The Java flow wrapper is raw; it emits the mapped PagingData pages.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        collector: FlowCollector<PagingData<CommunityUpdatePostUiModel>>,
        value: Unit
    ) {
        with(viewModel) {
            // The sort key is "hit" when the popular filter is selected and "id" otherwise. The
            // third argument is always false. The flow is cast unchecked to the UI-model page
            // type.
            collector.emitAll(
                CommunityHomePostListFlow(
                    communityPostUseCase.getCommunityPostList(
                        boardId,
                        filter.categoryId,
                        false,
                        categorySortKey = if (filter.isPopularSelected) "hit" else "id"
                    ),
                    this
                ) as Flow<PagingData<CommunityUpdatePostUiModel>>
            )
        }
    }
}
