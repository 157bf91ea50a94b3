/*
 * Holds immutable banner settings built through a mutable Builder, whose values are read once at
 * build(), so later Builder changes leave built configs untouched.
 */
package com.zenvitec.buzzbanner

class BuzzBannerConfig private constructor(builder: Builder) {
    val placementId = builder.placementId
    val bannerSize = builder.bannerSize

    class Builder {
        /**
         * build() accepts this default unchanged; nothing requires a placement id to be set.
         */
        var placementId: String = ""
        var bannerSize: BuzzBanner.BannerSize = BuzzBanner.BannerSize.W320XH50
        fun placementId(placementId: String): Builder {
            this.placementId = placementId
            return this
        }

        fun bannerSize(bannerSize: BuzzBanner.BannerSize): Builder {
            this.bannerSize = bannerSize
            return this
        }

        fun build(): BuzzBannerConfig {
            return BuzzBannerConfig(this)
        }
    }
}
