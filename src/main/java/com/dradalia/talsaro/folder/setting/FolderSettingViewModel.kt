/*
 * Backs a folder settings screen: it keeps the folder list as adapter items, bottom-sheet form
 * state (name and open or private option) and a selected-row flag, and sends create, edit, delete
 * and reorder requests from apiCoroutineScope. User actions mostly turn into fired events, such as
 * confirm dialogs, permission errors or DiffUtil updates, and many of these carry lambdas that
 * call back into this class. Selection is stored only in each item's selected flag. Reorder
 * requests pass through a debounce stream built in init, which onDestroy tears down.
 */
package com.dradalia.talsaro.folder.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.DiffUtil
import com.talsaro.data.model.folder.FolderModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.FolderApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.FirebaseReport
import com.dradalia.talsaro.folder.select.DefaultEqualityChecker
import com.dradalia.talsaro.widget.recyclerview.AdapterItemDiffCallback
// The suspend bodies of load, loadSelectPosition, apiFolderUpdate and apiOrderFolder stand in
// their own files; the members below run them in apiCoroutineScope.
import com.dradalia.talsaro.folder.setting.apiFolderUpdate as requestFolderUpdate
import com.dradalia.talsaro.folder.setting.apiOrderFolder as requestFolderOrder
import com.dradalia.talsaro.folder.setting.load as requestFolderList
import com.dradalia.talsaro.folder.setting.loadSelectPosition as requestFolderListSelecting
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class FolderSettingViewModel(
        internal val noticeFolderRepository: FolderApi,
        private val memberInfoRepository: UserSession,
        internal val roleInfoRepository: UserRoleState
) : BaseViewModel() {
    val txtFolderName = MutableLiveData<String>()
    val folderOption = MutableLiveData<String>(OPEN_FOLDER)

    /**
     * Replaced only through updateTo, so every change to the list goes with a diff that is sent to
     * the adapter.
     */
    var list = emptyList<FolderAdapterItem>()
        private set

    val itemCount = MutableLiveData<Int>(EMPTY_COUNT)

    /**
     * True when no items are counted. A count of 0 (or anything below it) reads as empty.
     */
    val isFolderListEmpty = itemCount.map { it <= EMPTY_COUNT }

    val stateEditButton = MutableLiveData<Boolean>(false)

    /**
     * Reaches true at 20 items, for example to block adding another folder.
     */
    val isMaxCount = itemCount.map { it >= MAX_ITEM_COUNT }

    /**
     * Lazy, yet init reaches it at construction time, so it always exists once the object is
     * built.
     */
    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    private val debounceSubject = PublishSubject.create<Unit>()

    /**
     * Read by updateListOrder and set to true after the first reorder event, so only the first
     * event carries false.
     */
    var isShownDialog = false

    // Reorder requests are debounced before being sent to the server
    private val listOrderCallback: () -> Unit = {
        debounceSubject.onNext(Unit)
    }

    init {
        // Calls that land within 1000 ms of each other collapse into one. For example, three drag
        // moves 300 ms apart produce a single apiOrderFolder call 1000 ms after the last move. The
        // result is delivered on the main thread.
        debounceSubject
                .debounce(DEBOUNCE_DELAY, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    apiOrderFolder()
                }.let {
                    compositeDisposable.add(it)
                }
    }

    /**
     * The add or save button stays disabled for a null, empty or whitespace-only name.
     */
    val enableButton = txtFolderName.map { !it.isNullOrBlank() }

    fun setFolderOption(selectedOption: String) {
        folderOption.value = selectedOption
    }

    fun load() {
        apiCoroutineScope.launch {
            requestFolderList()
        }
    }

    fun addFolder() {
        // A private folder needs the user to confirm first; the create call runs only from the
        // dialog's callback.
        if (folderOption.value == PRIVATE_FOLDER) fireEvent(FolderOptionConfirmDialog { apiFolderCreate() })
        else apiFolderCreate()
    }

    private fun apiFolderCreate() {
        apiCoroutineScope.launch {
            val requestBody = FolderModel(
                    title = txtFolderName.value.toString().trim(),
                    is_hidden = folderOption.value == PRIVATE_FOLDER
            )

            noticeFolderRepository.createFolder(roleInfoRepository.centerNo, requestBody)
                    .onSuccess {
                        fireEvent(FolderSettingSuccessEvent(ADD_FOLDER))
                        clearBottomSheet()
                        // With -1 the reload runs with refreshIndex < 0, which selects the newly
                        // added last folder.
                        refreshSelectPosition(-1, true)
                    }
                    .onFailure {
                        // The error code is sent as text, and the retry action reloads the list.
                        fireEvent(FolderSettingFailedEvent(it.code.toString()) { refresh() })
                        true
                    }
        }
    }

    fun editFolder() {
        if (folderOption.value == PRIVATE_FOLDER) {
            fireEvent(
                    FolderOptionConfirmDialog {
                        apiFolderUpdate()
                    }
            )
        } else apiFolderUpdate()
        // The analytics event is logged on every edit tap, even when the confirm dialog is later
        // dismissed.
        analyticsReport(
                FirebaseReport(
                        "settingFolder",
                        "click",
                        "settingFolder|edit"
                )
        )
    }

    private fun apiFolderUpdate() {
        apiCoroutineScope.launch {
            requestFolderUpdate()
        }
    }

    fun deleteFolder() {
        val selectedPosition = getSelectedPosition()
        // With nothing selected, or an item without an object, the creator falls back to -1.
        // Deleting then passes only if myId equals -1 or amINursery() is true.
        val role = list.getOrNull(selectedPosition)?.`object`?.created_by ?: -1L
        if (memberInfoRepository.myId != role && !roleInfoRepository.amINursery()) {
            fireEvent(
                    FolderEditPermissionDenied {
                        refresh()
                    }
            )
        } else fireEvent(FolderDeleteConfirmDialog { apiFolderDelete() })
    }

    private fun apiFolderDelete() {
        apiCoroutineScope.launch {
            // The selection is read when the confirmed delete runs, not when deleteFolder was
            // tapped. With no selection the id is -1.
            val folderId = getItemId(getSelectedPosition())
            noticeFolderRepository.deleteFolder(roleInfoRepository.centerNo, folderId)
                    .onSuccess {
                        refresh()
                    }
                    .onFailure {
                        fireEvent(FolderSettingFailedEvent(it.code.toString()) { refresh() })
                        true
                    }
        }
    }

    fun apiOrderFolder() {
        apiCoroutineScope.launch {
            // Orders are 1-based and follow the current list order.
            requestFolderOrder()
        }
    }

    internal fun clearBottomSheet() {
        txtFolderName.value = ""
        setFolderOption(OPEN_FOLDER)
    }

    internal fun updateTo(newItems: List<FolderAdapterItem>): DiffUtil.DiffResult {
        // The diff has to be computed against the old list before the field is overwritten;
        // otherwise both sides would be the new list.
        val diffResult = DiffUtil.calculateDiff(AdapterItemDiffCallback(list, newItems, DefaultEqualityChecker()))
        list = newItems
        return diffResult
    }

    fun setSelectedPosition(position: Int) {
        // Each item is copied with a cloned object, so changing selected flags leaves the current
        // list untouched and DiffUtil can see the change.
        val newItems = list.map {
            it.copy(`object` = it.`object`?.clone() as? FolderModel)
        }
        val previousSelectedPosition = getSelectedPosition()

        // Tapping the selected row again toggles it. For example, if row 2 is selected and tapped,
        // it becomes false and the edit button hides. With no selection and position -1, both
        // lookups return null and the button is set to false.
        if (position == previousSelectedPosition) {
            val selected = !(newItems.getOrNull(position)?.selected ?: true)
            newItems.getOrNull(position)?.selected = selected
            stateEditButton.postValue(selected)
        } else {
            // Switching rows clears the old flag, which is skipped when the index is -1, and sets
            // the new one. This keeps at most one row selected.
            newItems.getOrNull(previousSelectedPosition)?.selected = false
            newItems.getOrNull(position)?.selected = true
            stateEditButton.postValue(true)
        }

        fireEvent(DispatchUpdates(updateTo(newItems)))
    }

    fun initStateEditButton() {
        // Posts only when the button is currently on, which avoids a redundant update.
        if (stateEditButton.value == true) stateEditButton.postValue(false)
    }

    /**
     * Disposes the debounce subscription, so later reorder callbacks no longer reach the server.
     */
    fun onDestroy() {
        compositeDisposable.clear()
    }

    fun showFolderSettingBottomSheet() {
        clearBottomSheet()
        fireEvent(FolderSettingBottomSheetEvent.INSTANCE)
    }

    fun showFolderSettingEditBottomSheet() {
        val selectedPosition = getSelectedPosition()
        // Uses the same creator-or-nursery check as deleteFolder. On denial the form is not
        // prefilled.
        val role = list.getOrNull(selectedPosition)?.`object`?.created_by ?: -1L
        if (memberInfoRepository.myId != role && !roleInfoRepository.amINursery()) {
            fireEvent(
                    FolderEditPermissionDenied {
                        refresh()
                    }
            )
            return
        }
        // Prefills the form from the selected row, using an empty title and the open option when
        // nothing matches.
        txtFolderName.value = getItemTitle(selectedPosition)
        if (isHiddenType(selectedPosition)) setFolderOption(PRIVATE_FOLDER)
        else setFolderOption(OPEN_FOLDER)
        fireEvent(FolderSettingBottomSheetEvent.INSTANCE)
    }

    fun getItemViewType(position: Int): FolderAdapterItem.ViewType = list.getOrNull(position)?.viewType ?: FolderAdapterItem.ViewType.EMPTY_LIST

    fun getItemTitle(position: Int): String = (list.getOrNull(position)?.`object`?.title ?: "")

    fun getItemCount() = list.size

    fun getItemId(position: Int): Long = (list.getOrNull(position)?.`object`?.id ?: -1)

    fun isHiddenType(position: Int) = (list.getOrNull(position)?.`object`?.is_hidden ?: false)

    /**
     * Gives the first index whose flag is true, or -1 when no row is selected.
     */
    fun getSelectedPosition() = list.map { it.selected }.indexOf(true)

    /**
     * refreshIndex 에 따라서 selected position 변화 시켜줍니다.
     * refreshIndex 명확한 경우 사용하는 함수임.
     */
    fun loadSelectPosition(refreshIndex: Int, success: Boolean = false) {
        // A negative index turns on the first flag. The success argument is not forwarded.
        apiCoroutineScope.launch {
            // The -1 passed after creating a folder selects and focuses the last folder. The
            // create and edit paths fire their own success events (ADD_FOLDER, "edit_folder").
            requestFolderListSelecting(refreshIndex < 0, refreshIndex)
        }
    }

    fun refreshSelectPosition(refreshIndex: Int, success: Boolean = false) {
        // The edit button is reset before the reload, so a stale selection cannot leave it
        // enabled.
        initStateEditButton()
        loadSelectPosition(refreshIndex, success)
    }

    fun refresh() {
        load()
        initStateEditButton()
    }

    fun updateListOrder() {
        // The lambdas let the handler send debounced order updates or reload the list. The flag is
        // read before it is set.
        fireEvent(ReOrder(listOrderCallback, { refresh() }, isShownDialog))
        isShownDialog = true
    }

    companion object {
        const val ADD_FOLDER = "add_folder"
        const val OPEN_FOLDER = "open_folder"
        const val PRIVATE_FOLDER = "private_folder"
        /**
         * Plain string keys. Only some of these are used by the members in this class.
         */
        const val FULL_FOLDER = "full"
        const val ALREADY_FOLDER = "already_folder"
        const val NOT_FOUND = "404"
        const val EMPTY_COUNT = 0
        const val DEBOUNCE_DELAY = 1000L
        const val MAX_ITEM_COUNT = 20
        const val VALID_TEXT_LENGTH = 15
        const val REORDER_FOLDER = "reorder_folder"
        const val EDIT_FOLDER = "edit_folder"
    }
}
