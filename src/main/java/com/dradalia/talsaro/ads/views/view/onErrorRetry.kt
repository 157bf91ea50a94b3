package com.dradalia.talsaro.ads.views.view

import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.dradalia.talsaro.ads.AdError

internal suspend fun PopupQuestionView.onErrorRetry(errorCode: Int) {
    // 유저가 submit 버튼을 클릭한 후 액션에 문제가 발생했을 때
    if(errorCode == AdError.ERROR_ON_SUBMIT_CLICK.code) {
        // Retries only for the submit-click error on a BenefitModel. Other cases do nothing.
        baseAdModel.takeIf { it is BenefitModel }?.let {
            requestSubmit(it as BenefitModel)
        }
    }
}
