/*
 * Finishes a directory load in a fixed order. It adds the external photo app entry to the adapter,
 * then refreshes the folder views on the main dispatcher. It then starts the empty-folder report
 * in the given scope without waiting for it, and logs the time since start.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.platform.model.PickerDir
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade

internal class GetDirectoriesDurationTask(
    private val activity: GalleryDirectoryActivity,
    private val scope: CoroutineScope,
    private val emitSize: Int,
    private val oldItems: MutableList<PickerDir>,
    private val start: Long,
) {
    suspend fun run() {
        activity.folderListAdapter.addExternalPhotoApp2()

        // The view refresh happens after the entry is added, so it sees that entry.
        withContext(Dispatchers.Main) {
            RefreshFolderViewTask(activity, emitSize, oldItems).run()
        }
        // Launched, not awaited, so run can return before the report has been sent.
        scope.launch {
            ReportEmptyFolderTask(activity).run()
        }
        LazyLogFacade.debug(activity.TAG) {
            buildString {
                append("getDirectories duration: ")
                // The gap is measured when the log text is built, for example start 1000 and a
                // current time of 1350 gives 350.
                append((System.currentTimeMillis() - start))
            }
        }
    }
}
