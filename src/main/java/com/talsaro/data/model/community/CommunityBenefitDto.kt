/*
 * Serializable DTO mapping snake_case JSON keys; both messages default to null, so either key may
 * be absent.
 */
package com.talsaro.data.model.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityBenefitDto(
    @SerialName("mission_action_message") val missionActionMessage: String? = null,
    @SerialName("reward_message") val rewardMessage: String? = null
)
