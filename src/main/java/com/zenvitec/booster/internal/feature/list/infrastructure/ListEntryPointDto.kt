package com.zenvitec.booster.internal.feature.list.infrastructure

import com.google.gson.annotations.SerializedName as c_2
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint

/**
 * Field names follow the JSON keys through c_2, so renaming a property does not change the wire
 * format.
 */
data class ListEntryPointDto(
    @field:c_2("label") val label: String,
    @field:c_2("name") val name: String,
    @field:c_2("icon") val icon: String,
    @field:c_2("campaign_id") val campaignId: String?,
    @field:c_2("deeplink") val deeplink: String?,
    @field:c_2("destination") val destination: String?,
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
