/*
 * Writes a debug line about a batch of directories and refreshes the matching range of rows in the
 * folder list adapter.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.platform.model.PickerDir
import logging.LazyLogFacade

internal class EmitLogTask(
    private val activity: GalleryDirectoryActivity,
    private val emitSize: Int,
    private val startIdx: Int,
    private val value: MutableList<PickerDir>,
) {
    fun run() {
        LazyLogFacade.debug(activity.TAG) {
            formatEmitLog(emitSize, startIdx, value)
        }

        // When emitSize is zero or less, only the log is written and no rows are refreshed.
        if (emitSize > 0) {
            // Refreshes value.size rows from startIdx, for example startIdx 5 and 3 folders
            // refreshes positions 5 to 7.
            activity.folderListAdapter.notifyItemRangeChanged(startIdx, value.size)
        }
    }
    companion object {
        /**
         * For example emitSize 2, startIdx 5 and 3 folders gives "getDirectories emitSize:2
         * start:5, count:3".
         */
        fun formatEmitLog(emitSize: Int, startIdx: Int, value: MutableList<PickerDir>) = buildString {
            append("getDirectories emitSize:")
            append(emitSize)
            append(" start:")
            append(startIdx)
            append(", count:")
            append(value.size)
        }
    }
}
