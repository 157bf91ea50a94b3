package com.dradalia.talsaro.presentation.album

import kotlinx.coroutines.CoroutineScope

/** Refreshes the failed-upload UI, then reloads the list. */
internal class AlbumListActivityShowUploadFailedListClosure1x1(
    private val activity: AlbumListActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The failed-upload UI is refreshed before the reload starts.
        activity.updateUIFailedList()
        activity.reloadList()
    }
}
