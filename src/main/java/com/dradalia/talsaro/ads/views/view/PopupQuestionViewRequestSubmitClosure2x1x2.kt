/*
 * Handles a successful quiz submit response. It hides the question layout, then shows the answer
 * result built from the chosen answer, the model's benefit detail and the response.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.talsaro.data.model.ad.v2.benefit.BenefitQuestionSubmitResponse
import com.dradalia.talsaro.ads.custom.QuizAnswerItem
import app.databinding.PopupRecoBinding

/**
 * Holds the answer the user picked and the model from the time of the submit, and receives the
 * response only when invoked.
 */
internal class PopupQuestionViewRequestSubmitClosure2x1x2(
    private val binding: PopupRecoBinding,
    private val view: PopupQuestionView,
    private val userAnswer: QuizAnswerItem,
    private val benefitModel: BenefitModel
) : suspend (BenefitQuestionSubmitResponse) -> Unit {
    override suspend fun invoke(response: BenefitQuestionSubmitResponse) {
        // Of the benefit detail values, only nextBonusInterval is passed without a fallback, so
        // the result can receive null there.
        binding.layoutQuestion.visibility = View.GONE
        // Missing detail falls back to defaults: an empty explanation, alarm treated as off, and an
        // empty notice link.
        view.showAnswerResult(
            selectedAnswer = userAnswer.id,
            answerExplanation = benefitModel.benefitDetail?.question?.questionDetail?.answerExplanation ?: "",
            nextBonusInterval = benefitModel.benefitDetail?.nextBonusInterval,
            isUserSetAlarm = benefitModel.benefitDetail?.isUserSetAlarm ?: false,
            alarmNoticeLink = benefitModel.benefitDetail?.alarmNoticeLink ?: "",
            response = response
        )
    }
}
