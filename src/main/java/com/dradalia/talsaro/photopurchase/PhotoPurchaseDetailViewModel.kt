/*
 * Holds the purchase detail state: a FileExportModel read from saved-state JSON and mirrored into
 * StateFlows for binding. initialize should run first. It parses the model, then refreshDetail
 * republishes every field and fires DataUpdateEvent. Send and delete both read exportModel. Delete
 * opens a confirm dialog whose action runs PurchaseDeleteFunction.
 */
package com.dradalia.talsaro.photopurchase

import android.text.Spanned
import androidx.lifecycle.SavedStateHandle
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.repository.MemoryExportApi
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.flow.MutableStateFlow
import util.StringHelper

class PhotoPurchaseDetailViewModel(private val savedStateHandle: SavedStateHandle,
                                   internal val memoryRepository: MemoryExportApi)
    : BaseViewModel()
{
    fun initialize() {
        // If the key is absent, exportModel stays as it was, and refreshDetail still runs.
        savedStateHandle.get<String>("jsonFileExportViewModel")
            ?.let { json ->
                if (StringHelper.isNotNull(json))
                    exportModel = CommonClass.fromJSon(FileExportModel::class.java, json)
            }

        refreshDetail()
    }


    fun refreshDetail() {
        // A null model or field falls back to an empty string or false, so the flows never hold
        // null.
        childName.value = exportModel?.childName ?: ""
        validityDate.value = exportModel?.validityDate ?: ""
        paymentDate.value = exportModel?.paymentDate ?: ""
        paymentPrice.value = exportModel?.paymentPrice ?: ""
        expired.value = exportModel?.isExpired ?: false

        fireEvent(DataUpdateEvent(exportModel))
    }

    var exportModel: FileExportModel? = null
    /**
     * The data property reads and writes exportModel. Setting it does not update the flows until
     * refreshDetail runs.
     */
    var data: FileExportModel?
        get() = exportModel
        set(value) {
            exportModel = value
        }

    val childName = MutableStateFlow("")
    val validityDate = MutableStateFlow("")
    val paymentDate = MutableStateFlow("")
    val paymentPrice = MutableStateFlow("")

    val expired = MutableStateFlow(false)


    fun onClickSend() {
        // Without a model, the event carries id -1.
        fireEvent(
            GoSendLinkEvent(
                exportModel?.id ?: -1L
            )
        )
    }

    val swipeLoading = MutableStateFlow(false)
    fun swipeRefresh() {
        // The refresh runs synchronously, so true and false are both set within this one call.
        swipeLoading.value = true

        refreshDetail()

        swipeLoading.value = false
    }

    fun deletePurchaseItem(title: Spanned) {
        // While a delete is in progress, no new confirm dialog is shown.
        if (deleting)
            return

        showConfirmDialog(title, StringResourceIds.purchase_detail_delete_confirm,
                          ConfirmAction(StringResourceIds.delete,
                                        { PurchaseDeleteFunction(this, 0).invoke(it) }))
    }

    var deleting: Boolean = false
}
