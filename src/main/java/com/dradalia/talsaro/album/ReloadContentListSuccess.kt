/*
 * Handles a successful album list reload the same way as the first load, by handing the response
 * to the activity.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import com.dradalia.talsaro.network.model.album.AlbumListResponse
import kotlinx.coroutines.CoroutineScope

class ReloadContentListSuccess(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result must be a Success, or the cast throws; a null body is ignored.
        val body = (result as ApiResult.Success).body as AlbumListResponse?
        if (body != null) {
            activity.onAlbumListLoaded(body)
        }
    }
}
