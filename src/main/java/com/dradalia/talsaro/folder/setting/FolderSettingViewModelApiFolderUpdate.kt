/*
 * Sends the edited folder to the repository under the current center and the selected row's id,
 * then reports the result through view model events.
 */
package com.dradalia.talsaro.folder.setting

import com.talsaro.data.model.folder.FolderModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

/**
 * Renames the selected folder. The name is trimmed, and only the "private_folder" option sends
 * is_hidden = true.
 */
internal suspend fun FolderSettingViewModel.apiFolderUpdate() {
    val model = FolderModel(
        title = txtFolderName.value.toString().trim(),
        is_hidden = folderOption.value == "private_folder"
    )
    val response = noticeFolderRepository.updateFolder(
        roleInfoRepository.centerNo,
        getItemId(getSelectedPosition()),
        model
    )

    response.onSuccess {
        // On success, fires an edit event, clears the bottom sheet and passes the selected
        // position to refreshSelectPosition.
        fireEvent(FolderSettingSuccessEvent("edit_folder"))
        clearBottomSheet()
        refreshSelectPosition(getSelectedPosition())
    }

    response.onFailure {
        // The failure event carries the response code as text and a callback that calls refresh.
        fireEvent(FolderSettingFailedEvent(it.code.toString()) { refresh() })
        return@onFailure true
    }
}
