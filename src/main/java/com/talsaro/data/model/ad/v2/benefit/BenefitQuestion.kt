package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Pairs the shared question detail with this user's answer; userAnswer stays null until the user
 * has answered.
 */
data class BenefitQuestion(
    @JsonKey("detail")
    var questionDetail: BenefitQuestionDetail,

    @JsonKey("user_answer")
    var userAnswer: Int? = null,
)
