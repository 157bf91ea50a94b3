/*
 * Campaign component carrying banners, each with an image URL and a string map that
 * DestinationLookup reads by key.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class ImageBannerComponent(
    val items: List<ImageBanner>,
) : CampaignComponent {
    data class ImageBanner(
        val imageUrl: String,
        val destinationMap: Map<String, String>,
    )
}
