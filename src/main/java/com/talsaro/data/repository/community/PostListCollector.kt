/*
 * Passes each paged post list, null included, unchanged to the wrapped downstream collector, with
 * no buffering or transformation.
 */
package com.talsaro.data.repository.community

import androidx.paging.PagingData
import community.model.CommunityPostItemModel
import kotlinx.coroutines.flow.FlowCollector

class PostListCollector(
    private val downstream: FlowCollector<PagingData<CommunityPostItemModel>?>

) : FlowCollector<PagingData<CommunityPostItemModel>?> {

    override suspend fun emit(value: PagingData<CommunityPostItemModel>?) {
        downstream.emit(value)
    }

}
