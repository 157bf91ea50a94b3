package com.zenvitec.booster.internal.feature.component

/**
 * Looks up the destination for a key in the banner's destination map.
 */
internal class DestinationLookup(private val banner: ImageBannerComponent.ImageBanner) :
    (String) -> String? {
    /**
     * Returns null when the key has no entry.
     */
    override fun invoke(url: String): String? = banner.destinationMap[url]
}
