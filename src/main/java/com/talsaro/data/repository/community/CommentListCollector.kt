package com.talsaro.data.repository.community

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every PagingData, including null, to downstream unchanged.
 */
class CommentListCollector(
    private val downstream: FlowCollector<PagingData<CommentModel>?>

) : FlowCollector<PagingData<CommentModel>?> {

    override suspend fun emit(value: PagingData<CommentModel>?) {
        downstream.emit(value)
    }

}
