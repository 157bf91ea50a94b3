/*
 * Gson model for one question: its id, type, titles and answer options, plus an optional correct
 * answer, explanation and option type.
 */
package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The last four fields default to null, so a JSON object without those keys leaves them null.
 */
data class BenefitQuestionDetail(
    @SerializedName("id")
    var id: Int,

    @SerializedName("type")
    var type: String,

    /**
     * 문제의 제목
     */
    @SerializedName("title")
    var title: String,

    /**
     * 문제의 부제목
     */
    @SerializedName("sub_title")
    var subTitle: String,

    /**
     * 정답 보기들..
     */
    @SerializedName("answers")
    var answers: ArrayList<BenefitAnswer>,

    /**
     * 정답 정보
     */
    @SerializedName("correct_answer")
    var correctAnswer: Int? = null,

    /**
     * 정답 설명
     */
    @SerializedName("answer_explanation")
    var answerExplanation: String? = null,

    /**
     * 보기 유형.
     */
    @SerializedName("option_type")
    var optionType: String? = null,
)
