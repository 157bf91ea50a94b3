/*
 * Gson model for one shopping box product. Every serialized field is nullable and defaults to
 * null, so a JSON key that is absent stays null, and callers must check price, discount and URLs.
 */
package com.talsaro.data.model.ad.v2.shoppingbox

import com.google.gson.annotations.SerializedName

/**
 * minHeightDp is declared in the body, not the constructor, so copy() resets it to 0 and equality
 * ignores it.
 */
data class Product(
    @SerializedName("badge_text")
    var badgeText: String? = null,

    @SerializedName("product_id")
    var productId: String? = null,

    @SerializedName("product_image")
    var productImage: String? = null,

    @SerializedName("product_name")
    var productName: String? = null,

    @SerializedName("product_price")
    var productPrice: Int? = null,

    @SerializedName("product_url")
    var productUrl: String? = null,

    /**
     * 할인율
     */
    @SerializedName("discount")
    var discount: Int? = null,

    @SerializedName("additional_info")
    var additionalInfo: String? = null,

    @SerializedName("product_kind")
    var productKind: String? = null,
) {
    /**
     * 아이템의 최소 높이(dp). 직렬화 대상이 아니며 equals/hashCode/toString에 포함되지 않는다.
     */
    var minHeightDp: Int = 0

}
