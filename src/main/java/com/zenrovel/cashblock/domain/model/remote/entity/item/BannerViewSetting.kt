/*
 * Holds one banner setting per screen slot, each usable only when enabled and given an id.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class BannerViewSetting(
    val mainViewBottomBanner: BannerProperty = BannerProperty(),
    val mainViewFeedBanner: BannerProperty = BannerProperty(),
    val subViewBottomBanner: BannerProperty = BannerProperty(),
) {
    data class BannerProperty(
        val apid: String = "",
        val allowAd: Boolean = AllowAd,
    ) {
        /**
         * Both conditions are needed, so default values give false because allowAd starts off.
         */
        fun isAvailable() = allowAd && apid.isNotEmpty()
    }

    companion object {
        const val AllowAd = false
    }

    enum class BannerViewType {
        MAIN_BOTTOM,
        SUB_BOTTOM,
        MAIN_FEED,
    }
}
