package com.dradalia.talsaro.domain.usecase

import com.talsaro.ad.slot.SlotPopup
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.PopupModel
import kotlinx.coroutines.flow.StateFlow
import slideimage.PreloadImage

/**
 * Holds landing and ending popup models alongside the requests that fill them.
 */
interface AdPopupUseCase {

    var landingPopupModel: PopupModel?

    var endingPopupModel: PopupModel?

    /**
     * 팝업광고 정보 요청
     * * */
    suspend fun getPopup(
        slotPopup: SlotPopup,
        onSuccessListener: suspend (tag: String, model: BaseAdModel?) -> Unit,
        onErrorListener: suspend (errorCode: String, errorMsg: String?) -> Unit,
        scaValCon: () -> Unit
    )

    /**
     * Main here names the landing popup, paired with clearEnding for the ending one.
     */
    fun clearMain()

    fun clearEnding()

    fun isToBeShownLandingPopup(): Boolean

    fun isToBeShownEndingPopup(): Boolean

    var isClickedEndingPopup: Boolean

    suspend fun getPopUpMain(): Boolean

    /**
     * The lambda is handed a Long as the system time sync value; the job should be built before
     * startPreloadEndingPopup runs.
     */
    fun makePreloadingEndingPopupJob(onSystemTimeSync: (Long) -> Unit)

    fun startPreloadEndingPopup()

    /**
     * Callback based, not suspend; onSuccess receives a Boolean result and onError takes no
     * detail.
     */
    fun getPopUpEnding(loop: Boolean, onSuccess: (Boolean) -> Unit, onError: () -> Unit)

    fun getPopUpEndingByPush(onSuccess: (Boolean) -> Unit, onError: () -> Unit)

    val landingPopupPreloadStateFlow: StateFlow<List<PreloadImage>>
}
