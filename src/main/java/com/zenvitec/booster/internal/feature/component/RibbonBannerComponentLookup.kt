package com.zenvitec.booster.internal.feature.component

// Resolves a placeholder key to the matching value of the ribbon banner component.
internal class RibbonBannerComponentLookup(private val component: RibbonBannerComponent) :
    (String?) -> String? {
    /**
     * Only the three link keys are known; any other key, or null, resolves to null, as do unset
     * fields.
     */
    override fun invoke(key: String?): String? {
        return when (key) {
            "destination" -> component.destination
            "campaignId" -> component.campaignId
            "deeplink" -> component.deeplink
            else -> null
        }
    }
}
