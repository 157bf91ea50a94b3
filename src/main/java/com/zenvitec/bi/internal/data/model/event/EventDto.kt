package com.zenvitec.bi.internal.data.model.event

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The time and attributes travel as strings, so they must be formatted before they are serialized.
 */
internal data class EventDto(
    @field:JsonKey("unit_id") val unitId: Long?,
    @field:JsonKey("type") val type: String?,
    @field:JsonKey("name") val name: String?,
    @field:JsonKey("created_at") val createdAt: String,
    @field:JsonKey("attributes") val attributes: String?,
)
