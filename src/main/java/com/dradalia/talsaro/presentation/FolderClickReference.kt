/*
 * Adapts a folder click callback by forwarding each PickerDir to the activity's onItemClick.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.platform.model.PickerDir

internal class FolderClickReference(private val activity: GalleryDirectoryActivity) : Function1<PickerDir, Unit> {
    override fun invoke(dir: PickerDir) {
        activity.onItemClick(dir)
    }
}
