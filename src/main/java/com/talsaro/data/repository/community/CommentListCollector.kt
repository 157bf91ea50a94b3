/*
 * Passes each paged comment list, null included, unchanged to the wrapped downstream collector,
 * with no buffering or transformation.
 */
package com.talsaro.data.repository.community

import androidx.paging.PagingData
import community.model.CommunityCommentModel
import kotlinx.coroutines.flow.FlowCollector

class CommentListCollector(
    private val downstream: FlowCollector<PagingData<CommunityCommentModel>?>

) : FlowCollector<PagingData<CommunityCommentModel>?> {

    override suspend fun emit(value: PagingData<CommunityCommentModel>?) {
        downstream.emit(value)
    }

}
