/*
 * Turns an optional market string into a store type.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

enum class BehaviorMarketType(val value: String) {
    GOOGLE("googleplay"),
    ONESTORE("onestore");

    companion object {
        fun from(value: String?): BehaviorMarketType = when {
            // A case-insensitive substring test: "OneStore-KR" yields ONESTORE, while null or any
            // other text yields GOOGLE.
            value?.contains("onestore", true) == true -> ONESTORE
            else -> GOOGLE
        }
    }
}
