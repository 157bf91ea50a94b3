/*
 * Follows the same flow as the children list loader, but reads the center number from the role
 * repository and requests that center's album list. Success goes to activity.onSuccessAlbumList,
 * and failure resets the refresh and progress UI.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.model.album.AlbumListResponse
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AlbumRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/** Loads the album list of the current center. */
internal class AlbumListActivityApiAlbumListClosure2(
    private val activity: AlbumListActivity,
    private val queryMap: HashMap<String, String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both repository casts throw if the activity holds a different implementation.
        val centerNo = (activity.roleInfoRepository as MyRoleRepositoryImpl).getCenterNo()
        (activity.albumRepository as AlbumRepositoryImpl)
            .getAlbumList(centerNo, queryMap)
            .onSuccess { success ->
                val body = success.body as? AlbumListResponse
                if (body != null) {
                    activity.onSuccessAlbumList(body)
                }
            }
            .onFailure {
                // The failure path ends the loading UI directly and clears isVisibleToUser, and
                // the lambda's value is false.
                activity.binding.swipeRefresh.isRefreshing = false
                activity.closeProgress()
                activity.isVisibleToUser = false
                false
            }
    }
}
