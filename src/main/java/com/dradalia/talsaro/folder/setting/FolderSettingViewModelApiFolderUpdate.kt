package com.dradalia.talsaro.folder.setting

import com.talsaro.data.model.folder.FolderModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

/**
 * Renames the selected folder. The name is trimmed, and only the "private_folder" option sends
 * isTeacherOnly = true.
 */
internal suspend fun FolderSettingViewModel.apiFolderUpdate() {
    val model = FolderModel(
        folderName = txtFolderName.value.toString().trim(),
        isTeacherOnly = folderOption.value == "private_folder"
    )
    val response = noticeFolderRepository.updateFolder(
        centerNo = roleInfoRepository.centerNo,
        folderNo = getItemId(selectedPosition),
        folderModel = model
    )

    response.onSuccess {
        fireEvent(FolderSettingSuccessEvent("edit_folder"))
        clearBottomSheet()
        refreshSelectPosition(selectedPosition)
    }

    response.onFailure {
        // The failure event carries refresh() as its action.
        fireEvent(FolderSettingFailedEvent(it.code.toString()) { refresh() })
        return@onFailure true
    }
}
