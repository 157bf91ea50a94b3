package com.talsaro.data.model.ad.v2.shoppingbox

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All fields default to null. A null products list means the key was absent, which is distinct
 * from an empty list.
 */
data class ProductsModel(
    @JsonKey("badge_visibility")
    var badgeVisibility: Boolean? = null,

    @JsonKey("badge_count")
    var badgeCount: Int? = null,

    @JsonKey("show_price")
    var showPrice: Boolean? = null,

    @JsonKey("products")
    var products: List<Product>? = null,
)
