package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName as JsonKey

internal data class RewardStatusCheckResponse(
    @JsonKey("reward_status") val result: RewardStatus
) {
    /**
     * Each constant is mapped to the lowercase string shown on it, not to its Kotlin name, so
     * renaming a constant does not change the value it parses from.
     */
    enum class RewardStatus {
        @JsonKey("receivable")
        RECEIVABLE,
        @JsonKey("not_requested")
        NOT_REQUESTED,
        @JsonKey("already_received")
        ALREADY_RECEIVED,
        @JsonKey("exhausted")
        EXHAUSTED,
        @JsonKey("invalid")
        INVALID,
        @JsonKey("pending")
        PENDING,
        @JsonKey("success")
        SUCCESS,
        @JsonKey("fail")
        FAIL,
        @JsonKey("not_issued")
        NOT_ISSUED
    }
}
