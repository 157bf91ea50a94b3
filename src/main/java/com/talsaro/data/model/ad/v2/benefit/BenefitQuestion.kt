/*
 * Gson model that pairs a question's detail with the user's numeric answer.
 */
package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName

data class BenefitQuestion(
    @SerializedName("detail")
    var questionDetail: BenefitQuestionDetail,

    @SerializedName("user_answer")
    var userAnswer: Int? = null,
)
