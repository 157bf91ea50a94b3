/*
 * Holds the product list and its badge and price display flags. Each field stays null when its
 * JSON key is missing, including products.
 */
package com.talsaro.data.model.ad.v2.shoppingbox

import com.google.gson.annotations.SerializedName

data class ProductsModel(
    @SerializedName("badge_visibility")
    var badgeVisibility: Boolean? = null,

    @SerializedName("badge_count")
    var badgeCount: Int? = null,

    @SerializedName("show_price")
    var showPrice: Boolean? = null,

    @SerializedName("products")
    var products: List<Product>? = null,
)
