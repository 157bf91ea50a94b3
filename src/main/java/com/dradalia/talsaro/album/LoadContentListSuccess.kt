/*
 * Passes a successful album list response on to the activity through onAlbumListLoaded.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import com.dradalia.talsaro.network.model.album.AlbumListResponse
import kotlinx.coroutines.CoroutineScope

class LoadContentListSuccess(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The caller must pass a Success result, or this cast throws; a null body is skipped, and
        // the activity is not notified.
        val body = (result as ApiResult.Success).body as AlbumListResponse?
        if (body != null) {
            activity.onAlbumListLoaded(body)
        }
    }
}
