/*
 * Compares two lists of picker directories for DiffUtil. Two items are the same when bucket id and
 * bucket name match. Their contents are the same only when counter and thumbnail path match as
 * well.
 */
package com.dradalia.talsaro.presentation

import androidx.recyclerview.widget.DiffUtil
import com.talsaro.platform.model.PickerDir

class PickerDirDiffCallback(
    activity: GalleryDirectoryActivity,
    private val oldItems: List<PickerDir>,
    private val items: List<PickerDir>,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An index outside either list answers false instead of throwing.
        return oldItemPosition >= 0 && oldItemPosition < oldItems.size &&
            newItemPosition >= 0 && newItemPosition < items.size &&
            oldItems[oldItemPosition].bucketId == items[newItemPosition].bucketId &&
            oldItems[oldItemPosition].bucketName == items[newItemPosition].bucketName
    }

    /**
     * The identity check is repeated here, with counter and thumbnail added. A changed photo count
     * or cover therefore updates the row in place while it keeps its position.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItemPosition >= 0 && oldItemPosition < oldItems.size &&
            newItemPosition >= 0 && newItemPosition < items.size &&
            oldItems[oldItemPosition].bucketId == items[newItemPosition].bucketId &&
            oldItems[oldItemPosition].bucketName == items[newItemPosition].bucketName &&
            oldItems[oldItemPosition].counter == items[newItemPosition].counter &&
            oldItems[oldItemPosition].thumbnailPath == items[newItemPosition].thumbnailPath
    }

    override fun getNewListSize(): Int = items.size

    override fun getOldListSize(): Int = oldItems.size
}
