/*
 * Carries one user's answer to a benefit question; Gson maps JSON keys like knuser_id and cr_id
 * onto mutable properties.
 */
package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName

data class BenefitQuestionUserAnswerModel(
    @SerializedName("knuser_id") var knid: Long,
    @SerializedName("cr_id") var crid: Long,
    @SerializedName("question_id") var questionId: Int,
    @SerializedName("answer_id") var answerId: Int,
    @SerializedName("contents") var contents: BenefitQuestionUserAnswerContent,
)
