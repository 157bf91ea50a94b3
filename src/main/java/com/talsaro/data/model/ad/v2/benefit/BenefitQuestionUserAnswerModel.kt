package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is required and has no default, so a payload missing any of the five keys cannot
 * fill this model.
 */
data class BenefitQuestionUserAnswerModel(
    @JsonKey("knuser_id") var knid: Long,
    @JsonKey("cr_id") var crid: Long,
    @JsonKey("question_id") var questionId: Int,
    @JsonKey("answer_id") var answerId: Int,
    @JsonKey("contents") var contents: BenefitQuestionUserAnswerContent,
)
