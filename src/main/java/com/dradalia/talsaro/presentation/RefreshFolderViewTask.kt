/*
 * Updates the folder list adapter after a load and shows either the list or the guide layout.
 */
package com.dradalia.talsaro.presentation

import android.view.View
import com.talsaro.platform.model.PickerDir

internal class RefreshFolderViewTask(
    private val activity: GalleryDirectoryActivity,
    private val emitSize: Int,
    private val oldItems: MutableList<PickerDir>,
) {
    fun run() {
        activity.folderListAdapter.apply {
            // A positive emitSize marks only the last row as inserted; otherwise the adapter is
            // reset to oldItems.
            if (emitSize > 0) {
                notifyItemInserted(itemCount - 1)
            } else {
                updateTo(oldItems)
            }
            // Emptiness is read after the update, so an empty adapter hides the list and shows
            // layoutGuide, and any content does the opposite.
            val empty = isEmpty()
            activity.binding.rvFolderList.visibility =
                if (empty) View.GONE else View.VISIBLE
            activity.binding.layoutGuide.visibility =
                if (empty) View.VISIBLE else View.GONE
        }
    }
}
