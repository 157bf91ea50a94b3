/*
 * Pairs a view type with an optional, reassignable folder for one list row.
 */
package com.dradalia.talsaro.folder.select

import com.talsaro.data.model.folder.FolderModel

data class FolderSelectAdapterItem(
    val viewType: ViewType,
    var `object`: FolderModel? = null
) {
    enum class ViewType {
        FOLDER_LIST,
        EMPTY_LIST,
    }
}
