/*
 * Data that RewardBanner renders; when both imageId and type are set, only the image is shown.
 */
package com.zenvitec.booster.internal.feature.component

import androidx.annotation.DrawableRes

internal data class RewardBannerComponent(
    val type: String? = null,
    val description: String,
    @DrawableRes val imageId: Int? = null
)
