/*
 * Loads the export list from the repository into a private list and pushes it to the screen
 * through UpdateListAdapter events. Item clicks either open detail or link-send screens, or, for
 * items that are not yet complete, show a wait dialog. swipeLoading is set only by swipeRefresh,
 * and any fetch result, success or failure, clears it. The list is shared by the fetch and
 * removeItem, and every event carries that same ArrayList instance.
 */
package com.dradalia.talsaro.photopurchase

import com.talsaro.data.model.records.FileExport
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.MemoryExportApi
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ClosedAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PhotoPurchaseHistoryViewModel(private val memoryRepository: MemoryExportApi) : BaseViewModel() {

    /**
     * Becomes true only in swipeRefresh and goes back to false when the fetch finishes either way,
     * so an initialize() fetch never raises it.
     */
    val swipeLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Events pass this instance itself, not a copy, so later clear() or remove() calls change the
     * list that receivers already hold.
     */
    private val fileExports = ArrayList<FileExport>()

    fun apiGetPurchaseInfo() {
        apiCoroutineScope.launch {
            memoryRepository.getFileExportList()
                    .onSuccess { model ->
                        swipeLoading.value = false
                        // Clearing first makes a refresh replace the list instead of appending to
                        // it; if the body is not a List, the list stays empty and an empty update
                        // is still fired.
                        fileExports.clear()
                        (model.body as? List<*>)?.apply {
                            // filterIsInstance keeps only FileExport elements, so a body of
                            // [exportA, null, "x"] adds just exportA.
                            fileExports.addAll(filterIsInstance<FileExport>())
                        }
                        fireEvent(UpdateListAdapter(fileExports))
                    }
                    .onFailure {
                        swipeLoading.value = false
                        false
                    }
        }
    }

    fun initialize() {
        apiGetPurchaseInfo()
    }

    fun onClickExpiredItem(any: Any?) {
        // A null argument or one of another type makes the safe cast yield null, and the click is
        // ignored.
        val item = any as? FileExportModel
        item?.apply {
            fireEvent(GoPurchaseDetail(item))
        }
    }

    fun onClickPurchaseItem(any: Any?) {
        val item = any as? FileExportModel
        item?.run {
            // Incomplete items show a wait dialog whose close action builds the refresh callback
            // with 0, while the resend path passes 1.
            if (isCompleted) {
                fireEvent(GoPurchaseDetail(item))
            } else {
                showConfirmDialog(StringResourceIds.purchase_history_list_item_wait
                        , StringResourceIds.purchase_history_list_item_wait_detail
                        , ConfirmAction(StringResourceIds.confirm)
                        , null
                        , closed = ClosedAction(PhotoPurchaseHistoryRefreshCallback(this@PhotoPurchaseHistoryViewModel, 0)))
            }
        }
    }

    fun onClickResend(any: Any?) {
        val item = any as? FileExportModel

        item?.run {
            if (isCompleted) {
                // Only the item's id is passed on to the link-send event.
                fireEvent(GoSendLink(id))
            } else {
                showConfirmDialog(StringResourceIds.purchase_history_list_item_wait
                        , StringResourceIds.purchase_history_list_item_wait_detail
                        , ConfirmAction(StringResourceIds.confirm)
                        , null
                        , closed = ClosedAction(PhotoPurchaseHistoryRefreshCallback(this@PhotoPurchaseHistoryViewModel, 1)))
            }
        }

    }

    fun onClickStart() {
        fireEvent(PhotoPurchaseHistoryGoSelectChildEvent.INSTANCE)
    }

    fun removeItem(itemId: Long) {

        fileExports.find {
            it.id == itemId
        }?.run {
            // remove() matches by equality and reports success; an id not in the list fires no
            // update.
            val isRemoved = fileExports.remove(this)
            if (isRemoved) {
                fireEvent(UpdateListAdapter(fileExports))
            }
        }
    }

    fun swipeRefresh() {
        // The spinner is raised before the fetch, and the fetch's success or failure handler
        // lowers it.
        swipeLoading.value = true
        apiGetPurchaseInfo()
    }
}
