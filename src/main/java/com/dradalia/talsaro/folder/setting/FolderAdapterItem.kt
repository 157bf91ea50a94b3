package com.dradalia.talsaro.folder.setting

abstract class FolderAdapterItem internal constructor() {
    /**
     * Two view types: one for the folder rows, one for the empty state.
     */
    enum class ViewType {
        FOLDER_LIST,
        EMPTY_LIST
    }
}
