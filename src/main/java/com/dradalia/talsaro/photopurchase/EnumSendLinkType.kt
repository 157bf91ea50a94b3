package com.dradalia.talsaro.photopurchase

import com.android.billingclient.api.BillingClient

/**
 * Why the purchase screen sends the user to the inquiry link: one type per Play billing error
 * code, which the link screen copies for the inquiry. ID is the intent extra that carries it.
 */
enum class EnumSendLinkType(val billingResponseCode: Int) {
    PLAY_STORE_FEATURE_NOT_SUPPORTED(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED),
    PLAY_STORE_SERVICE_DISCONNECTED(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED),
    PLAY_STORE_USER_CANCELED(BillingClient.BillingResponseCode.USER_CANCELED),
    PLAY_STORE_SERVICE_UNAVAILABLE(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE),
    PLAY_STORE_BILLING_UNAVAILABLE(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE),
    PLAY_STORE_ITEM_UNAVAILABLE(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE),
    PLAY_STORE_DEVELOPER_ERROR(BillingClient.BillingResponseCode.DEVELOPER_ERROR),
    PLAY_STORE_ERROR(BillingClient.BillingResponseCode.ERROR),
    PLAY_STORE_ITEM_ALREADY_OWNED(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED),
    PLAY_STORE_ITEM_NOT_OWNED(BillingClient.BillingResponseCode.ITEM_NOT_OWNED);

    companion object {
        const val ID: String = "send_link_type"
    }
}
