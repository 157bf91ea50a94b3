package com.zenvitec.lib.covi

/**
 * A loaded Covi video ad as the benefit SDK sees it: its texts, icon and play type.
 */
data class BuzzCoviVideoAd(
    val title: String?,
    val description: String?,
    val cta: String?,
    val iconUrl: String?,
    val autoPlay: BuzzCoviConfig.AutoPlay,
)
