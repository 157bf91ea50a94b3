package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName as JsonKey

internal data class AdMetaResult(
    @JsonKey("total_reward") val totalReward: Int,
    @JsonKey("is_modified_ifa") val isModifiedIfa: Boolean?
)
