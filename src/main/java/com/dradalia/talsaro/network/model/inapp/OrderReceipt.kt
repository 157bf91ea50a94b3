/*
 * Holds an in-app purchase receipt for Gson; is_consumed defaults to false and the other fields to
 * null.
 */
package com.dradalia.talsaro.network.model.inapp

import com.google.gson.annotations.Expose

data class OrderReceipt (
        @Expose var package_name: String? = null,
        @Expose var product_id: String? = null,
        @Expose var receipt: String? = null,
        @Expose var is_consumed: Boolean = false
)
