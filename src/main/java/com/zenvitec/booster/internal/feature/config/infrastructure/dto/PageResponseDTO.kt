/*
 * Describes one element of the config response's entries list: a page id with a destination and
 * its type.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class PageResponseDTO(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("destination_type")
    val destinationType: String,
    @field:SerializedName("destination")
    val destination: String,
)
