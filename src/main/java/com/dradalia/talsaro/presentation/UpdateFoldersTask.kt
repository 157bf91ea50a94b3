/*
 * Puts a loaded folder list into the folder list adapter. oldItems picks the mode: when it is
 * empty the folders are appended and the new range is logged and refreshed on the main dispatcher.
 * When it is not empty, the adapter is cleared and refilled one item at a time.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.platform.model.PickerDir
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateFoldersTask(
    private val activity: GalleryDirectoryActivity,
    private val emitSize: Int,
    private val oldItems: MutableList<PickerDir>,
) {
    suspend fun run(list: MutableList<PickerDir>) {
        // Taken before anything is added, so it is the position of the first new folder; for
        // example 4 existing rows and 3 new folders gives positions 4 to 6.
        val start2: Int = activity.folderListAdapter.getItemCount()

        if (oldItems.isEmpty()) {
            activity.folderListAdapter.addItems(list)

            withContext(Dispatchers.Main) {
                EmitLogTask(activity, emitSize, start2, list).run()
            }
        } else {
            // In this branch nothing is logged or refreshed here, and oldItems is used only for
            // the emptiness check.
            activity.folderListAdapter.clearFolders()

            for (item in list) activity.folderListAdapter.addItem(item)
        }
    }
}
