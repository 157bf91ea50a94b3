package com.zenvitec.booster.internal.feature.page.domain

/**
 * 공개하지 않는 API입니다.
 *
 * Page identified by [id] that leads to a [destination]
 *
 * @param id page id
 * @param destination establish destination to which page redirect
 */
data class Page(
    val id: String,
    val destination: Destination,
) {
    /**
     * 공개하지 않는 API입니다.
     *
     * Sealed class for management of page routing
     */
    sealed class Destination {
        /**
         * 공개하지 않는 API입니다.
         *
         * showing Campaign with given [campaignId]
         */
        data class Campaign(
            val campaignId: String
        ) : Destination()

        /**
         * 공개하지 않는 API입니다.
         *
         * @param url deeplink url to open
         */
        data class DeepLink(
            val url: String
        ) : Destination()

        /**
         * 공개하지 않는 API입니다.
         */
        object Unknown : Destination()
    }
}
