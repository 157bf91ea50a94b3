/*
 * Starts directory loading by snapshotting the adapter's current items, then adding the loader's
 * show-all directory if one is returned and refreshing the list on Main. It then launches
 * loadDirectories on IO as a child of the receiver scope and returns without waiting for it.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.platform.media.MediaLoaderImpl
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade

internal suspend fun CoroutineScope.getDirectoriesLoad(activity: GalleryDirectoryActivity) {
    val start = System.currentTimeMillis()

    LazyLogFacade.d(activity.TAG) { "getDirectories start" }

    // Taken before the show-all entry is added, so that entry never counts as an old item.
    val oldItems = activity.folderListAdapter.itemList.toList()

    // Add the show-all directory.
    (activity.mediaLoader as MediaLoaderImpl)
        .getAllViewDirectory(activity.contentQuery, activity.getString(StringResourceIds.all_show))
        ?.let {
            activity.folderListAdapter.addItem(it)

            withContext(Dispatchers.Main) {
                activity.folderListAdapter.notifyDataSetChanged()
            }
        }

    launch(Dispatchers.IO) {
        loadDirectories(activity, oldItems, start)
    }
}
