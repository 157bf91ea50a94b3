/*
 * Tells the folder list adapter that its last row has changed.
 */
package com.dradalia.talsaro.presentation

internal class NotifyFolderChangedTask(private val activity: GalleryDirectoryActivity) {
    fun run() {
        activity.folderListAdapter.apply {
            // With an empty adapter this passes position -1.
            notifyItemChanged(itemCount - 1)
        }
    }
}
