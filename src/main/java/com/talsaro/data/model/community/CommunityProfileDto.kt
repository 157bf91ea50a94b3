/*
 * Models a community member's profile as JSON through kotlinx.serialization, mapping snake_case
 * keys to properties.
 */
package com.talsaro.data.model.community

import com.talsaro.data.model.file.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, missing restriction keys fall back to their defaults, while badge
 * and picture keys must be present but may hold null.
 */
@Serializable
data class CommunityProfileDto(
    @SerialName("id") val id: Long,
    @SerialName("nickname") val nickname: String,
    @SerialName("badge") val badge: Int?,
    @SerialName("picture") val picture: ImageDto?,
    @SerialName("is_restricted") val isRestricted: Boolean? = false,
    @SerialName("restriction_until") val restrictionUntil: String? = ""
)
