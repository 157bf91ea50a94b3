/*
 * Gson model of a reward status check, whose single reward_status field is read into the
 * RewardStatus enum.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

internal data class RewardStatusCheckResponse(
    @SerializedName("reward_status") val result: RewardStatus
) {
    enum class RewardStatus {
        @SerializedName("receivable")
        RECEIVABLE,
        @SerializedName("not_requested")
        NOT_REQUESTED,
        @SerializedName("already_received")
        ALREADY_RECEIVED,
        @SerializedName("exhausted")
        EXHAUSTED,
        @SerializedName("invalid")
        INVALID,
        @SerializedName("pending")
        PENDING,
        @SerializedName("success")
        SUCCESS,
        @SerializedName("fail")
        FAIL,
        @SerializedName("not_issued")
        NOT_ISSUED
    }
}
