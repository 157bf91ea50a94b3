/*
 * Handles a successful load-more request by passing the AlbumListResponse body to
 * onAlbumListLoaded.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import com.dradalia.talsaro.network.model.album.AlbumListResponse
import kotlinx.coroutines.CoroutineScope

internal class AlbumListLoadMoreSuccessHandler(
        private val result: ApiResult<*>,
        private val activity: AlbumListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = result as ApiResult.Success<*>
        // A body of another type fails this cast, and a null body passes nothing to the activity.
        val albumListResponse = result.body as AlbumListResponse?
        albumListResponse?.let {
            activity.onAlbumListLoaded(it)
        }
    }
}
