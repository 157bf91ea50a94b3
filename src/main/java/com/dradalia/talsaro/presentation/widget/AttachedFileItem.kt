/*
 * Builds observable display state for one attached file: the icon comes from the original file
 * name's extension, the name is shown as is, and the trailing icon is a delete mark when
 * isRemovable is true and a right arrow otherwise.
 */
package com.dradalia.talsaro.presentation.widget

import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.util.FileUtil
import kotlinx.coroutines.flow.MutableStateFlow
import util.FileUtils

class AttachedFileItem(val info: FileInfo, isRemovable : Boolean) {
    val fileIcon = MutableStateFlow(0)
    val filename = MutableStateFlow("")
    val closeIcon = MutableStateFlow(DrawableResourceIds.vic_attach_file_arrow)

    init {
        val origName = info.original_file_name
        // The extension is taken from the original name, so a name without an extension still goes
        // through getFileIconNew with whatever getExtFromFileName returns.
        fileIcon.value = FileUtil.getFileIconNew(FileUtils.getExtFromFileName(origName))
        filename.value = info.original_file_name
        if (isRemovable) {
            closeIcon.value = DrawableResourceIds.vic_delete_round_20dp_n200
        } else {
            closeIcon.value = DrawableResourceIds.vic_arrow_right
        }
    }
}
