/*
 * Holds the folder list behind the selection screen, together with the notice flag the user
 * toggles on each folder. load fetches folders for centerNo and readId, replaces items and fires a
 * DiffUtil result for the adapter to apply. setSelectedPosition flips one folder's flag on copied
 * models and fires another diff. updateSelectedFolder sends the ids of the flagged folders and
 * reloads on success. folderItems keeps the last loaded list, so isSameList can report whether the
 * current flags still match it.
 */
package com.dradalia.talsaro.folder.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.DiffUtil
import com.talsaro.data.model.folder.FolderModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.FolderApi
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.widget.recyclerview.AdapterItemDiffCallback
import kotlinx.coroutines.launch

class FolderSelectViewModel(
    private val noticeFolderRepository: FolderApi,
    private val roleInfoRepository: UserRoleState
) : BaseViewModel() {
    /**
     * List the adapter reads. It is replaced as a whole, never edited in place, so the old list
     * can still serve as the diff's old side.
     */
    private var items: List<FolderSelectAdapterItem> = listOf()
    /**
     * Last list as loaded, kept so updateSameListState can compare flags against items.
     */
    private var folderItems: List<FolderSelectAdapterItem> = listOf()
    var isSameList = MutableLiveData<Boolean>()

    /**
     * The diff is computed against the old items before the swap; the caller fires it so the
     * adapter applies it once items already holds the new list.
     */
    private fun updateTo(newList: List<FolderSelectAdapterItem>): DiffUtil.DiffResult {
        val diff =
            DiffUtil.calculateDiff(AdapterItemDiffCallback(items, newList, DefaultEqualityChecker()))
        items = newList
        return diff
    }

    private val itemCountLiveData = MutableLiveData(EMPTY_COUNT)
    /**
     * True when the last load returned no folders or failed.
     */
    val isFolderListEmpty = itemCountLiveData.map { it == EMPTY_COUNT }

    fun getItemCount(): Int = items.size
    fun getItemViewType(position: Int): FolderSelectAdapterItem.ViewType {
        // An out-of-range position falls back to EMPTY_LIST instead of throwing.
        return items.getOrNull(position)?.viewType ?: FolderSelectAdapterItem.ViewType.EMPTY_LIST
    }

    fun getItemTitle(position: Int): String {
        return items.getOrNull(position)?.`object`?.title ?: ""
    }

    fun isHiddenType(position: Int): Boolean {
        return items.getOrNull(position)?.`object`?.is_hidden ?: false
    }

    /**
     * Sent as the notice value in load and as the target of updateSelectedFolder; it stays -1
     * unless set before those calls.
     */
    var readId: Long = -1

    fun load() {
        apiCoroutineScope.launch {
            val readIdData = HashMap<String, String?>()
            readIdData.put(NOTICE, readId.toString())
            val apiResponse = noticeFolderRepository.getFolderNameList(
                roleInfoRepository.centerNo,
                readIdData
            )
            apiResponse.onSuccess { response ->
                (response.body as? List<*>)?.filterIsInstance<FolderModel>()?.let { innerItems ->
                    folderItems =
                        innerItems.takeIf { it.isNotEmpty() }?.map {
                            FolderSelectAdapterItem(FolderSelectAdapterItem.ViewType.FOLDER_LIST, it)
                        } ?: listOf(FolderSelectAdapterItem(FolderSelectAdapterItem.ViewType.EMPTY_LIST))
                    fireEvent(DispatchUpdates(updateTo(folderItems)))
                    // Right after updateTo, items is the same list as folderItems, so this sets
                    // isSameList to true.
                    updateSameListState()
                    itemCountLiveData.postValue(innerItems.size)
                }
            }.onFailure {
                fireEvent(DispatchUpdates(updateTo(listOf(FolderSelectAdapterItem(FolderSelectAdapterItem.ViewType.EMPTY_LIST)))))
                itemCountLiveData.postValue(EMPTY_COUNT)
                true
            }
        }
    }

    fun refresh() {
        load()
    }

    // True while every item's notice flag still matches the loaded list
    private fun updateSameListState() {
        // Compares the two lists position by position, which relies on both having the same size;
        // setSelectedPosition keeps it. Example: loaded flags [true, false], then toggling
        // position 1 gives items [true, true], and the fold yields false.
        isSameList.value =
            folderItems.foldIndexed(true) { index, acc, next ->
                acc && (next.`object`?.is_notice == true) == (items[index].`object`?.is_notice == true)
            } == true
    }

    fun setSelectedPosition(position: Int) {
        // Every model is cloned so the old items keep their flags; mutating shared objects would
        // leave the diff seeing no change.
        items.map { FolderSelectAdapterItem(it.viewType, it.`object`?.clone() as? FolderModel) }
            .let { newList ->
                val changed = !(newList.getOrNull(position)?.`object`?.is_notice ?: true)
                newList.getOrNull(position)?.apply {
                    `object`?.is_notice = changed
                }
                val diff =
                    DiffUtil.calculateDiff(
                        AdapterItemDiffCallback(
                            items,
                            newList,
                            DefaultEqualityChecker()
                        )
                    )
                items = newList
                fireEvent(DispatchUpdates(diff))
                updateSameListState()
            }
    }

    fun isSelectedPosition(position: Int): Boolean {
        return items.getOrNull(position)?.`object`?.is_notice
            ?: false
    }

    fun updateSelectedFolder() {
        apiCoroutineScope.launch {
            val folderModel = FolderModel(
                folders = items.filter { it.`object`?.is_notice == true }.map { item ->
                    item.`object`?.id!!
                }
            )
            noticeFolderRepository.updateSelectedFolders(
                roleInfoRepository.centerNo,
                readId,
                folderModel
            ).onSuccess {
                fireEvent(FolderSelectSuccessEvent.INSTANCE)
                // Reloading replaces folderItems with the saved state, so isSameList turns true
                // again.
                refresh()
            }.onFailure {
                fireEvent(
                    FolderSelectedFailedEvent(it.code.toString())
                )
                true
            }
        }
    }

    companion object {
        const val SELECTED_FOLDER = "selected_folder"
        const val NOTICE = "notice"
        const val EMPTY_COUNT = 0
    }
}
