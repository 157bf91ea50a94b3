/*
 * Names the JSON keys Gson uses for an event, with the creation time and the attributes carried as
 * strings.
 */
package com.zenvitec.bi.internal.data.model.event

import com.google.gson.annotations.SerializedName

internal data class EventDto(
    @field:SerializedName("unit_id") val unitId: Long?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("created_at") val createdAt: String,
    @field:SerializedName("attributes") val attributes: String?,
)
