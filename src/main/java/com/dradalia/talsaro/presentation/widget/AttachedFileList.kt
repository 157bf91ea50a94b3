/*
 * Wraps each FileInfo in an AttachedFileItem, in input order, all sharing one isRemovable flag.
 */
package com.dradalia.talsaro.presentation.widget

import com.talsaro.data.model.common.FileInfo

class AttachedFileList(
    fileInfoList: ArrayList<FileInfo>, isRemovable: Boolean
) {
    val items = ArrayList<AttachedFileItem>()

    init {
        items.addAll(fileInfoList.map { AttachedFileItem(it, isRemovable) })
    }
}
