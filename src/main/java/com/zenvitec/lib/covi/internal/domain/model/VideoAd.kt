package com.zenvitec.lib.covi.internal.domain.model

/**
 * The texts and icon of a loaded video ad.
 */
data class VideoAd(
    val title: String?,
    val description: String?,
    val callToAction: String?,
    val iconUrl: String?,
)
