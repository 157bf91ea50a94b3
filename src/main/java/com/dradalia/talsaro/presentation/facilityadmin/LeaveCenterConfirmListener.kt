package com.dradalia.talsaro.presentation.facilityadmin

import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.presentation.popup.ConfirmCallback

// 안내 팝업 "확인" 클릭 시 GA 이벤트 전송
class LeaveCenterConfirmListener : ConfirmCallback {
    /**
     * The dialog argument is ignored; every confirm sends the same leave-center guide event.
     */
    override fun onConfirmed(dialog: String) {
        GoogleAnalyticsTracker.trackEvent("popup", "ok", "adminBaby|leaveCenter|guide")
    }
}
