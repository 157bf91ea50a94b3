/*
 * Carries a package name, product id, receipt text and consumed flag as an @Expose Gson model. Its
 * equality, hashing and text form cover all four fields.
 */
package com.talsaro.data.model.inapp

import com.google.gson.annotations.Expose

data class OrderReceipt(
        @Expose
        var package_name: String? = null,
        @Expose
        var product_id:String? = null,
        @Expose
        var receipt:String? = null,
        @Expose
        var is_consumed:Boolean = false
) {
    override fun toString(): String {
        return "OrderReceipt(package_name=${package_name}, product_id=${product_id}, receipt=${receipt}, is_consumed=${is_consumed})"
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is OrderReceipt) return false
        if(package_name != other.package_name) return false
        if(product_id != other.product_id) return false
        if(receipt != other.receipt) return false
        if(is_consumed != other.is_consumed) return false
        return true
    }

    /**
     * Folds the fields in order, multiplying by 31 and counting nulls as 0. With all strings null
     * and is_consumed false this gives 0, then 31*0 + 1237 = 1237, the JVM hash of false.
     */
    override fun hashCode(): Int {
        var result = package_name?.hashCode() ?: 0
        result = 31 * result + (product_id?.hashCode() ?: 0)
        result = 31 * result + (receipt?.hashCode() ?: 0)
        result = 31 * result + is_consumed.hashCode()

        return result
    }
}
