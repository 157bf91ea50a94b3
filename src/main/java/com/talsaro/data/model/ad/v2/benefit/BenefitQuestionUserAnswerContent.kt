package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields are non-null with no default, so each answer record needs a question title and an
 * answer name.
 */
data class BenefitQuestionUserAnswerContent(
    @JsonKey("question_title")
    var questionTitle: String,

    @JsonKey("answer_name")
    var answerName: String,
)
