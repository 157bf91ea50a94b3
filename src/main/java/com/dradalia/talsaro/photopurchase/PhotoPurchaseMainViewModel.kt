/*
 * Backs a photo purchase screen and signals the UI only through fireEvent. initialize closes the
 * screen for users who are not parents; otherwise it loads the user's file exports and shows the
 * N-cut prompt until setShownNCut records it. Each load fills fileExports and publishes the
 * unexpired count in downloadableCount. swipeRefresh turns swipeLoading on, and each load turns it
 * off. A coroutine timer steps through images until stopImageTimer cancels it.
 */
package com.dradalia.talsaro.photopurchase

import board.cache.AppPreference
import com.talsaro.data.model.records.FileExport
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.MemoryExportApi
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.inapp.BillingModule
import com.dradalia.talsaro.presentation.core.BaseViewModel
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PhotoPurchaseMainViewModel(
    private val memoryRepository: MemoryExportApi,
    private val pref: AppPreference,
    private val billingModule: BillingModule,
    private val roleInfoRepository: UserRoleState
) : BaseViewModel() {

    private var imageTimerJob: Job? = null
    private var imageIndex = 0
    val swipeLoading = MutableStateFlow(false)

    var fileExports: MutableList<FileExport> = mutableListOf()
    val downloadableCount = MutableStateFlow(0)

    fun initialize() {
        // A missing role and a non-parent role both finish the screen, so no purchase data is
        // fetched for them.
        if (roleInfoRepository.getMyRole() == null || roleInfoRepository.getMyRole()?.amIParent() == false) {
            fireEvent(FinishEvent2.INSTANCE)
        } else {
            // Passing true makes a load that succeeds also fire ProcessSchemeEvent; refreshes use
            // the default false.
            apiGetPurchaseInfo(true)
            if (!pref.hasShotNcutPhotoPurchase()) {
                fireEvent(ShowNCutEvent(true))
            }
        }
    }

    fun onClickGuide() {
        fireEvent(ShowGuideEvent.INSTANCE)
    }

    fun onClickFaq() {
        fireEvent(RefreshEvent.INSTANCE)
    }

    fun onResume() {
        apiCoroutineScope.launch {
            billingModule.checkPurchaseAcknowledge()
        }
    }

    fun onClickStart() {
        fireEvent(SelectChildEvent.INSTANCE)
    }

    fun onClickPurchaseHistory() {
        fireEvent(PurchaseHistoryEvent.INSTANCE)
    }

    fun swipeRefresh() {
        swipeLoading.value = true
        apiGetPurchaseInfo()
    }

    fun apiGetPurchaseInfo(doProcessScheme: Boolean = false) {
        apiCoroutineScope.launch {
            val response = memoryRepository.getFileExportList()
            response.suspendOnSuccess {
                // Clearing first keeps repeated refreshes from duplicating entries; a body that is
                // not a list leaves the list empty, and non-FileExport elements are dropped.
                fileExports.clear()
                (it.body as? List<*>)?.let { body -> fileExports.addAll(body.filterIsInstance<FileExport>()) }
                swipeLoading.value = false
                setDownloadablePurchaseCount(fileExports)
                if (doProcessScheme) fireEvent(ProcessSchemeEvent.INSTANCE)
            }.suspendOnSuccess {
                swipeLoading.value = false
                setDownloadablePurchaseCount(fileExports)
            }
        }
    }

    // Counts the exports that have not expired yet
    private fun setDownloadablePurchaseCount(list: List<FileExport>) {
        // One timestamp is shared by every isExpired check in the pass.
        val currentTime = Date()
        downloadableCount.value = list.filterNot { it.isExpired(currentTime) }.size
    }

    fun startImageTimer(totalCount: Int) {
        imageTimerJob = apiCoroutineScope.launch {
            // The first step comes after 2 seconds, then one every 5 seconds; with totalCount 3
            // the index goes 1, 2, 0, 1.
            delay(2000)
            // imageIndex is not reset, so a restarted timer continues from the last image.
            while (imageTimerJob?.isCancelled == false) {
                imageIndex++
                imageIndex %= totalCount
                fireEvent(NextImageEvent(imageIndex))
                delay(5000)
            }
        }
    }

    fun stopImageTimer() {
        imageTimerJob?.cancel()
    }

    fun setShownNCut() {
        pref.setHasShotNcutPhotoPurchase(true)
    }

    fun onClickNCut() {
        fireEvent(ShowNCutEvent(false))
    }

    fun releaseBillingModule() {
        billingModule.release()
    }
}
