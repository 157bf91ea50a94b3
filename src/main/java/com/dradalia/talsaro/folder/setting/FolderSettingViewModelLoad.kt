/*
 * Fetches the folder list for the current center with an empty query map and turns it into adapter
 * rows. It then publishes the resulting diff and the folder count.
 */
package com.dradalia.talsaro.folder.setting

import com.talsaro.data.model.folder.FolderModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

internal suspend fun FolderSettingViewModel.load() {
    val queryMap = HashMap<String, String>()
    val result =
        noticeFolderRepository.getFolderNameList(roleInfoRepository.centerNo, queryMap)
    result.onSuccess { res ->
        (res.body as? List<*>)?.filterIsInstance<FolderModel>()?.let { body ->
            val dataList = body.takeIf { it.isNotEmpty() }
            // An empty response becomes a single EMPTY_LIST row, while itemCount still posts 0
            // from the real body size.
            val list = dataList?.let { function ->
                function.map { FolderAdapterItem(FolderAdapterItem.ViewType.FOLDER_LIST, it) }
            } ?: listOf<FolderAdapterItem>(
                FolderAdapterItem(
                    FolderAdapterItem.ViewType.EMPTY_LIST
                )
            )
            // The diff computed by updateTo is handed to the view inside a DispatchUpdates event.
            fireEvent(DispatchUpdates(updateTo(list)))
            itemCount.postValue(body.size)
        }
    }
    // On failure, shows the same single empty row and posts a count of 0.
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
        return@onFailure true
    }
}
