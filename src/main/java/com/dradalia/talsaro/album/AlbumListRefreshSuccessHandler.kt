/*
 * Handles a successful refresh by handing the AlbumListResponse body to the same onAlbumListLoaded
 * used for load-more.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import com.dradalia.talsaro.network.model.album.AlbumListResponse
import kotlinx.coroutines.CoroutineScope

internal class AlbumListRefreshSuccessHandler(
        private val result: ApiResult<*>,
        private val activity: AlbumListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = result as ApiResult.Success<*>
        val albumListResponse = result.body as AlbumListResponse?
        albumListResponse?.let {
            activity.onAlbumListLoaded(it)
        }
    }
}
