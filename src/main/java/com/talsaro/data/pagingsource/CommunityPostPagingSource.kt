/*
 * Loads pages of community posts for one owner, filtered by the mine-only flag, ordering and
 * search keyword, with lastPostId sent unchanged on every request. Pages are keyed by the String
 * cursors in the model's next and prev fields, and a non-success result or a thrown exception
 * becomes LoadResult.Error.
 */
package com.talsaro.data.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import community.model.CommunityPostListModel
import com.talsaro.data.datasource.community.CommunityRemoteDataSource
import com.talsaro.domain.datasource.RemoteSuccess

class CommunityPostPagingSource(
    private val remoteDataSource: CommunityRemoteDataSource,
    private val ownerId: Long,
    private val lastPostId: Long?,
    private val mineOnly: Boolean,
    private val ordering: String?,
    private val searchKeyword: String?,
) : PagingSource<String, Any>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        return try {

            val resource = remoteDataSource.getPostList(
                ownerId,
                lastPostId,
                mineOnly,
                ordering,
                searchKeyword,
                params.key,
            )

            when(resource.resultKey){
                is RemoteSuccess -> {
                    // A null model yields an empty page with both keys null, which ends paging in
                    // both directions.
                    val postList = (resource.value as CommunityPostListModel?)?.postList ?: listOf()
                    val next = (resource.value as CommunityPostListModel?)?.next
                    val prev = (resource.value as CommunityPostListModel?)?.prev
                    LoadResult.Page(postList, prev, next)
                }
                else -> LoadResult.Error(Exception())
            }


        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, Any>): String? {
        // With an anchor, refresh reuses the nearest page's prevKey, falling back to its nextKey;
        // without one, null restarts from the initial key.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
                ?: state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }
}
