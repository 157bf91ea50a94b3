/*
 * Pages the replies under one post and parent comment, using the String cursors the server returns
 * as next and previous. Each successful page also pushes the total count into the shared flow, and
 * any failure becomes LoadResult.Error.
 */
package com.talsaro.data.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import community.model.CommunityCommentListModel
import com.talsaro.data.datasource.community.CommunityRemoteDataSource
import com.talsaro.domain.datasource.RemoteSuccess
import kotlinx.coroutines.flow.MutableSharedFlow

class CommunityCommentPagingSource(
    private val remoteDataSource: CommunityRemoteDataSource,
    private val postId: Long,
    private val parentCommentId: Long,
    private val commentNonePagingFlow: MutableSharedFlow<Int>,
) : PagingSource<String, Any>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        return try {
            val resource = remoteDataSource.getCommentList(postId, parentCommentId, params.key)

            when(resource.resultKey){
                is RemoteSuccess -> {
                    val commentList = (resource.value as CommunityCommentListModel?)?.commentList ?: listOf()
                    val next = (resource.value as CommunityCommentListModel?)?.next
                    val prev = (resource.value as CommunityCommentListModel?)?.previous
                    // A null model emits 0, so a collector still gets a count for an empty result.
                    commentNonePagingFlow.emit((resource.value as CommunityCommentListModel?)?.count ?: 0)
                    LoadResult.Page(commentList, prev, next)
                }
                else -> LoadResult.Error(Exception())
            }


        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, Any>): String? {
        // Refresh always restarts from the prevKey of the page nearest position 0 and ignores the
        // anchor; a null key reloads with the initial key.
        return state.closestPageToPosition(0)?.prevKey
    }
}
