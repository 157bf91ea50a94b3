package com.dradalia.talsaro.folder.setting

import com.talsaro.data.model.folder.FolderModel

data class FolderAdapterItem (
    val viewType: ViewType,
    var `object`: FolderModel? = null,
    var selected: Boolean = false
){
    /**
     * Two view types: one for the folder rows, one for the empty state.
     * The ordinal of each constant is the integer view type the adapter hands to RecyclerView, so
     * reordering these changes the codes.
     */
    enum class ViewType {
        FOLDER_LIST,
        EMPTY_LIST
    }
}
