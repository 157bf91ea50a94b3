package com.zenvitec.booster.internal.feature.list.infrastructure

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint

/**
 * Field names follow the JSON keys through SerializedName, so renaming a property does not change the wire
 * format.
 */
data class ListEntryPointDto(
    @field:SerializedName("label") val label: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("icon") val icon: String,
    @field:SerializedName("campaign_id") val campaignId: String?,
    @field:SerializedName("deeplink") val deeplink: String?,
    @field:SerializedName("destination") val destination: String?,
) {
    /**
     * The wire name icon becomes iconUrl in the domain model.
     */
    fun toModel(): ListEntryPoint {
        return ListEntryPoint(
            label = label,
            name = name,
            iconUrl = icon,
            campaignId = campaignId,
            deeplink = deeplink,
            destination = destination,
        )
    }
}
