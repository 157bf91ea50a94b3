package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One item of the "entries" list; all three fields are non-null strings with no defaults.
 */
internal data class PageResponseDTO(
    @field:JsonKey("id")
    val id: String,
    @field:JsonKey("destination_type")
    val destinationType: String,
    @field:JsonKey("destination")
    val destination: String,
)
