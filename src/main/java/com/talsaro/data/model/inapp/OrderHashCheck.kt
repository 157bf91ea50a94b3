/*
 * Pairs a product id with an order hash in an @Expose Gson model. Equality and hashing use both
 * values, so identical pairs match in sets and as map keys.
 */
package com.talsaro.data.model.inapp

import com.google.gson.annotations.Expose

data class OrderHashCheck(
    @Expose var in_app_product_id: String? = null,
    @Expose var order_hash: String? = null
) {
    override fun toString(): String {
        return "OrderHashCheck(" +
                "in_app_product_id=$in_app_product_id, " +
                "order_hash=$order_hash)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHashCheck) return false
        if (in_app_product_id != other.in_app_product_id) return false
        if (order_hash != other.order_hash) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so with both fields null the hash is 0.
        var result = in_app_product_id?.hashCode() ?: 0
        result = 31 * result + (order_hash?.hashCode() ?: 0)
        return result
    }
}
