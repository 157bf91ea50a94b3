/*
 * Gson model of one priority-content item. Gson fills it by reflection, so a missing key can leave
 * a non-null property holding null.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

internal data class PriorityContentResponse(
    @SerializedName("cursor") val cursor: String,
    @SerializedName("description") val description: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("deeplink") val deeplink: String,
    @SerializedName("content_type") val contentType: String,
)
