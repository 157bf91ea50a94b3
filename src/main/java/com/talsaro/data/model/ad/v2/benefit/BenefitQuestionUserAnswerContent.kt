/*
 * Gson model that pairs a question title with an answer name, both read from JSON.
 */
package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName

data class BenefitQuestionUserAnswerContent(
    @SerializedName("question_title")
    var questionTitle: String,

    @SerializedName("answer_name")
    var answerName: String,
)
