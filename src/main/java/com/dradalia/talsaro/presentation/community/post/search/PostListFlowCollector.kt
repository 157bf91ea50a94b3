/*
 * Adapts a paging stream of CommunityPostItemModel into CommunityUpdatePostUiModel items by
 * mapping each PagingData and passing it on to downstream.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.paging.PagingData
import androidx.paging.map
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.community.home.asUiModel
import community.model.CommunityPostItemModel
import kotlinx.coroutines.flow.FlowCollector

class PostListFlowCollector constructor(
    val downstream: FlowCollector<PagingData<CommunityUpdatePostUiModel>>,
) : FlowCollector<PagingData<CommunityPostItemModel>> {
    /**
     * Each PagingData is forwarded once, with every item converted by asUiModel.
     */
    override suspend fun emit(value: PagingData<CommunityPostItemModel>) {
        downstream.emit(
            value.map {
                it.asUiModel()
            },
        )
    }
}
