/*
 * Shows the ending ad popup from the home screen and reports how it was left through the activity
 * result. onCreate binds the ending popup already held by AdPopupUseCaseImpl to the ad container
 * without a new ad request. It then asks the use case for the ending popup again, with
 * PopupActionFunction and a failure action. A double back press logs an exit event and returns
 * RESULT_OK, while closePopup, or the screen pausing for any reason, returns RESULT_CANCELED.
 */
package com.dradalia.talsaro.presentation.popup

import analytics.GoogleAnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import logging.LazyLogFacade
import com.talsaro.ad.slot.SlotPopup
import com.talsaro.data.model.ad.v2.PopupModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.usecase.AdPopupUseCaseImpl
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import app.databinding.ActivityMainEndingPopupBinding

class MainEndingPopupActivity :
    GeneratedComponentActivity<ActivityMainEndingPopupBinding>() {
    lateinit var adPopupUseCase: AdPopupUseCase
    var popupModel: PopupModel = PopupModel()
    private val createdAt = System.currentTimeMillis()
    /**
     * This stays zero until the first counted back press, so no earlier press can pair with a
     * later one.
     */
    private var lastBackPressTime: Long = 0

    override val bindingInflater: (LayoutInflater) -> ActivityMainEndingPopupBinding
        get() = ActivityMainEndingPopupBinding::inflate

    override fun getTrackScreenName(): String = "홈_종료팝업"

    override fun onBackPressed() {
        // 진입 직후 1초 동안은 뒤로 가기를 무시한다
        if (System.currentTimeMillis() < createdAt + 1000) {
            return
        }
        // 2초 안에 다시 누르면 이벤트를 남기고 RESULT_OK로 닫는다
        if (System.currentTimeMillis() < lastBackPressTime + 2000) {
            // The label names the popup type and id, for example "endingImage|serialNumber:7".
            GoogleAnalyticsTracker.trackEvent(
                "popup",
                "exit",
                (if (popupModel.isVideo()) "endingVideo" else "endingImage") + "|serialNumber:" + popupModel.id
            )
            setResult(RESULT_OK)
            finish()
            return
        }
        // Presses in the first second never reach this line, so they never start the two-second
        // window. Example: with creation at t, a press at t+500 is ignored, t+1500 is stored, and
        // t+2500 finishes the popup.
        lastBackPressTime = System.currentTimeMillis()
    }

    override fun onCreate(bundle: Bundle?) {
        ignoreLoginCheck = true
        super.onCreate(bundle)

        // 닫기 버튼(X) 클릭 처리
        binding.loadingLayout.onClickCloseButton = { MainEndingPopupAction(this, 2).invoke() }
        binding.loadingLayout.visibility = View.VISIBLE

        // The cast assumes the injected use case is AdPopupUseCaseImpl and throws otherwise. If no
        // ending popup is held, the container stays unbound, but the request below still runs.
        val endingPopupModel = (adPopupUseCase as AdPopupUseCaseImpl).endingPopupModel
        if (endingPopupModel != null) {
            // popupModel feeds isDisplayVideoType and the exit event label.
            this.popupModel = endingPopupModel.clone() as PopupModel
            binding.adPopupContainer.bindWithoutAdRequest(SlotPopup.POPUP_END.tag, endingPopupModel)
            binding.adPopupContainer.kAdListener = EndingPopupAdListener(this)
            binding.adPopupContainer.gaEventListener = EndingPopupGaReporter(this)
        }
        val popupAction = PopupActionFunction(this, 2)
        val onFail: () -> Unit = { MainEndingPopupAction(this, 0).invoke() }
        (adPopupUseCase as AdPopupUseCaseImpl).getPopUpEnding(false, popupAction, onFail)
    }

    /**
     * Leaving the screen in any way closes the popup with RESULT_CANCELED, so it never resumes
     * in the background.
     */
    override fun onPause() {
        super.onPause()
        setResult(RESULT_CANCELED)
        finish()
    }

    internal fun closePopup() {
        setResult(RESULT_CANCELED)
        finish()
    }

    internal fun hideLoadingLayout() {
        binding.loadingLayout.visibility = View.GONE
    }

    internal fun isDisplayVideoType(): Boolean {
        return popupModel.isVideo()
    }

    /**
     * retryKind (the ad's error code) is logged by the confirm button; close ends the popup.
     */
    internal fun showErrorDialog(retryKind: Int) {
        PopupBuilder().with(this)
            .description(baseContext.getString(StringResourceIds.network_error_alert_title))
            .setCenterDescriptionGravity(true)
            .confirm(baseContext.getString(StringResourceIds.network_error_retry)) {
                // Confirm only records the error code, as the ad scheme screen's network error
                // dialog does.
                LazyLogFacade.d(javaClass.simpleName) { "showErrorDialog, execute errorCode:$retryKind" }
            }
            .cancel(baseContext.getString(StringResourceIds.close)) { MainEndingPopupAction(this, 1).invoke() }
            .build()
            .show()
    }

    companion object {
        const val RESULT_CLICK = 19
    }
}
