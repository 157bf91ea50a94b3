package com.dradalia.talsaro.domain.usecase

import com.talsaro.ad.slot.SlotBenefit
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.talsaro.data.model.ad.v2.benefit.BenefitQuestionSubmitResponse
import com.talsaro.data.model.ad.v2.benefit.BenefitRecommandModel
import com.dradalia.talsaro.ads.custom.QuizAnswerItem

/**
 * The benefit ad requests. Every call suspends, and its outcome goes to suspend callbacks.
 */
interface AdBenefitUseCase {

    /**
     * 혜택 정보 요청
     * * */
    suspend fun getBenefit(
        adsId: Long,
        benefit: SlotBenefit,
        onBenefit: suspend (String, BaseAdModel?) -> Unit,
        onError: suspend (label: String, error: String?) -> Unit,
        onFinish: () -> Unit,
    )

    /**
     * The callback and fail lambdas are themselves suspend functions.
     */
    suspend fun requestQuestionSubmit(
        model: BenefitModel,
        quizAnswerItem: QuizAnswerItem,
        onSubmitSuccess: suspend (BenefitQuestionSubmitResponse) -> Unit,
        onError: suspend (reasonMessage: String) -> Unit,
    )

    /**
     * Both outcome lambdas receive a String and suspend; the success one gets no parsed model.
     */
    suspend fun getBenefitState(
        adsId: Long,
        onSuccess: suspend (String?) -> Unit,
        onError: suspend (String?) -> Unit,
    )

    /**
     * Same callback shape as getBenefit, but the success lambda receives a BenefitRecommandModel
     * instead of a BaseAdModel.
     */
    suspend fun getBenefitRecommandMission(
        excludeAdsId: Long,
        benefit: SlotBenefit,
        onRecommend: suspend (String, BenefitRecommandModel?) -> Unit,
        onError: suspend (label: String, error: String?) -> Unit,
        onFinish: () -> Unit,
    )
}
