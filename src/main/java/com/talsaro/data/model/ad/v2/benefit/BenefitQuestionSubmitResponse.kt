package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle each value being absent. The first four have no
 * default, and the counts that follow default to null.
 */
data class BenefitQuestionSubmitResponse(
    /**
     * 참여자 수
     */
    @SerializedName("participant_count")
    var participantCount: Long?,

    @SerializedName("correct_answer")
    var correctAnswer: Int?,

    @SerializedName("state")
    var state: Long?,

    /**
     * 적립된 포인트 값.
     */
    @SerializedName("reward_points")
    var rewardPoints: Int?,

    /**
     * 남은 문제 수
     */
    @SerializedName("remaining_count")
    var remainingCount: Long? = null,

    /**
     * 다음 보너스 퀴즈 문제 수
     */
    @SerializedName("next_bonus_interval")
    var nextBonusInterval: Int? = null,

    /**
     * 퀴즈 정답 보너스 구간
     */
    @SerializedName("bonus_interval")
    var bonusInterval: List<BenefitQuizBonus>? = null,
)
