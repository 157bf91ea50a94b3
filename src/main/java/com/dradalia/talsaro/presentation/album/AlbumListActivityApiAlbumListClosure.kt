/*
 * Fetches the children album list for activity.childNo with the query map and passes a typed
 * response to activity.onSuccessAlbumList. On failure, it stops the swipe refresh and progress
 * itself and clears isVisibleToUser.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.model.album.AlbumListResponse
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AlbumRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/** Loads the children album list for [AlbumListActivity.currentChildNo]. */
internal class AlbumListActivityApiAlbumListClosure(
    private val activity: AlbumListActivity,
    private val queryMap: HashMap<String, String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.albumRepository as AlbumRepositoryImpl)
            .getChildrenAlbumList(activity.childNo, queryMap)
            .onSuccess { success ->
                val body = success.body as? AlbumListResponse
                // A body that is not an AlbumListResponse is dropped without any callback.
                if (body != null) {
                    activity.onSuccessAlbumList(body)
                }
            }
            .onFailure {
                // Resets the loading UI here because onSuccessAlbumList, which normally does it,
                // is not reached.
                activity.binding.swipeRefresh.isRefreshing = false
                activity.closeProgress()
                activity.isVisibleToUser = false
                false
            }
    }
}
