package com.dradalia.talsaro.folder.select

class FolderSelectAdapterItem {
    enum class ViewType {
        FOLDER_LIST,
        EMPTY_LIST,
    }
}
