/*
 * Gson model of the ad-meta result, with a total reward and a nullable modified-IFA flag.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

internal data class AdMetaResult(
    @SerializedName("total_reward") val totalReward: Int,
    @SerializedName("is_modified_ifa") val isModifiedIfa: Boolean?
)
