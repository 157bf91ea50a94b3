/*
 * Describes an image to show by URL and how to size it. toSizeStyle turns a style string into a
 * SizeStyle.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal data class ImageComponent(
    val url: String,
    val style: SizeStyle,
) : CampaignComponent {
    enum class SizeStyle {
        Fit,
        None,
    }
}

/**
 * Matching is case-sensitive: "fit" gives Fit, while "Fit", "none" and every other string give
 * None.
 */
internal fun String.toSizeStyle(): ImageComponent.SizeStyle {
    return when (this) {
        "fit" -> ImageComponent.SizeStyle.Fit
        "none" -> ImageComponent.SizeStyle.None
        else -> ImageComponent.SizeStyle.None
    }
}
