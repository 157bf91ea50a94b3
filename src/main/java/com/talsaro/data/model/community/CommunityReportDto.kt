/*
 * Carries a report on a piece of community content, serialized as JSON with snake_case keys.
 */
package com.talsaro.data.model.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required, and the property reportTypeId uses the key report_type.
 */
@Serializable
data class CommunityReportDto(
    @SerialName("content_type") val contentType: String,
    @SerialName("content_id") val contentId: Long,
    @SerialName("report_type") val reportTypeId: Long,
    @SerialName("reason") val reason: String,
)
