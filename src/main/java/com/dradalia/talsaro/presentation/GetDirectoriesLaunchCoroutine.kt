/*
 * Loads the gallery directories through MediaLoaderImpl.getDirectoryList and merges them into the
 * folder adapter using two callbacks. The first adds directories only on a first load and
 * refreshes on Main. The second removes old entries whose bucketId is no longer present, adds the
 * full list, sorts it, and refreshes on the main thread.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.platform.media.MediaLoaderImpl
import com.talsaro.platform.model.PickerDir
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade

internal suspend fun CoroutineScope.loadDirectories(activity: GalleryDirectoryActivity, oldItems: List<PickerDir>, start: Long) {
    // -1 when the list already has items, 10 for a first load
    val newItemSize = if (oldItems.isNotEmpty()) { -1 } else 10

    (activity.mediaLoader as MediaLoaderImpl).getDirectoryList(
        newItemSize,
        activity.contentQuery,
        { directories ->
            if (newItemSize != -1) {
                // Directories already in oldItems, matched by bucketId, are skipped so they are
                // not added twice.
                directories.filter { dir ->
                    !oldItems.any { old -> old.bucketId == dir.bucketId }
                }.forEach {
                    activity.folderListAdapter.addItem(it)
                }
                withContext(Dispatchers.Main) {
                    activity.folderListAdapter.notifyDataSetChanged()
                }
            }
        },
        { directories ->
            oldItems.forEach { item ->
                if (!directories.any { it.bucketId == item.bucketId }) {
                    activity.folderListAdapter.removeItem(item)
                }
            }
            activity.folderListAdapter.addItems(directories)
            activity.folderListAdapter.sort()
            // Launched in the receiver scope on Main; the log reports the time elapsed since the
            // start passed in by getDirectoriesLoad.
            this@loadDirectories.launch(Dispatchers.Main) {
                activity.folderListAdapter.notifyDataSetChanged()
                LazyLogFacade.d(activity.TAG) { "getDirectories end: ${System.currentTimeMillis() - start}ms" }
            }
        })
}
