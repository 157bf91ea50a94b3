package com.zenvitec.buzzad.benefit.presentation.nativead

/**
 * [NativeAdsRequest] contains optional parameters for fetching the ad.
 */
class NativeAdsRequest private constructor(
    val adCount: Int?,
    val imageTypeEnabled: Boolean,
) {
    /**
     * Builder for [NativeAdsRequest]. Use this builder to set optional parameters for the request.
     */
    class Builder {
        /**
         * Null leaves the ad count unspecified in the built request.
         */
        var adCount: Int? = null
        var imageTypeEnabled: Boolean = false

        /**
         * Sets the desired number of ads to request.
         *
         * @param adCount The number of ads to request.
         */
        fun adCount(adCount: Int) = apply { this.adCount = adCount }

        /**
         * Enables the image type for the ad. If not specified, the default is false.
         */
        fun imageTypeEnabled(enabled: Boolean) = apply { this.imageTypeEnabled = enabled }

        /**
         * Builds the request.
         */
        fun build() = NativeAdsRequest(
            adCount = adCount,
            imageTypeEnabled = imageTypeEnabled,
        )
    }
}
