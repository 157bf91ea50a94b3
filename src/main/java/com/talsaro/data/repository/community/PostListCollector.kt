package com.talsaro.data.repository.community

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every post PagingData, including null, to downstream unchanged.
 */
class PostListCollector(
    private val downstream: FlowCollector<PagingData<CommunityPostModel>?>

) : FlowCollector<PagingData<CommunityPostModel>?> {

    override suspend fun emit(value: PagingData<CommunityPostModel>?) {
        downstream.emit(value)
    }

}
