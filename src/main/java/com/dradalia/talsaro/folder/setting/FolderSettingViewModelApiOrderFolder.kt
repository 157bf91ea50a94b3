/*
 * Saves the current row order in one update call, then reloads and fires a reorder event on
 * success.
 */
package com.dradalia.talsaro.folder.setting

import com.talsaro.data.model.folder.FolderModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

internal suspend fun FolderSettingViewModel.apiOrderFolder() {
    val array = arrayListOf<FolderModel>()
    list.forEachIndexed { index, item ->
        val model = item.`object`?.apply { display_order = index + 1 }
            ?: FolderModel()
        array.add(model)
    }

    val response = noticeFolderRepository.updateFolderOrder(
        roleInfoRepository.centerNo,
        array
    )

    response.onSuccess {
        refresh()
        fireEvent(FolderSettingSuccessEvent("reorder_folder"))
    }

    response.onFailure {
        return@onFailure false
    }
}
