/*
 * Serializable interstitial ad entry; the JSON key placement_id maps to placementId, while order
 * and type keep their own names.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InterstitialAdDto(
    @SerialName("placement_id") val placementId: String,
    val order: Int,
    val type: String,
)
