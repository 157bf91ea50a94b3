/*
 * Reloads the folder list the same way as load, then restores a selection. When isLast is set, it
 * selects and focuses the last folder; otherwise it selects the given position.
 */
package com.dradalia.talsaro.folder.setting

import com.talsaro.data.model.folder.FolderModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

internal suspend fun FolderSettingViewModel.loadSelectPosition(isLast: Boolean, position: Int) {
    val queryMap = HashMap<String, String>()
    val result =
        noticeFolderRepository.getFolderNameList(roleInfoRepository.centerNo, queryMap)
    result.onSuccess { res ->
        (res.body as? List<*>)?.filterIsInstance<FolderModel>()?.let { body ->
            val dataList = body.takeIf { it.isNotEmpty() }
            val list = dataList?.let { function ->
                function.map { FolderAdapterItem(FolderAdapterItem.ViewType.FOLDER_LIST, it) }
            } ?: listOf(
                FolderAdapterItem(
                    FolderAdapterItem.ViewType.EMPTY_LIST
                )
            )
            fireEvent(DispatchUpdates(updateTo(list)))
            itemCount.postValue(body.size)
            if (isLast) {
                // With 3 folders this selects and focuses index 2. With an empty list it passes
                // -1.
                setSelectedPosition(body.size - 1)
                fireEvent(FocusItem(body.size - 1))
            } else {
                // position is used as given and is not checked against the new list size.
                setSelectedPosition(position)
            }
        }
    }
    // On failure, shows a single empty row and posts 0, leaving the selection untouched.
    result.onFailure { res ->
        fireEvent(
            DispatchUpdates(
                updateTo(
                    listOf<FolderAdapterItem>(
                        FolderAdapterItem(
                            FolderAdapterItem.ViewType.EMPTY_LIST
                        )
                    )
                )
            )
        )
        itemCount.postValue(0)
        return@onFailure false
    }
}
