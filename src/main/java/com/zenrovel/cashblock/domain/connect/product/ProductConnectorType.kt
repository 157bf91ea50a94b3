package com.zenrovel.cashblock.domain.connect.product

import com.zenrovel.cashblock.domain.basement.block.BlockSessionType

/**
 * Mapping to Product SDK, connectable type
 *
 *  - `<product-package>.Connector` class name
 */
internal enum class ProductConnectorType(private val productName: String) {
    ROULETTE("roulette"), OFFERWALL("offerwall");

    companion object {
        /**
         * Only ROULETTE and OFFERWALL session types map to a connector; every other session type
         * yields null.
         */
        fun from(blockSessionType: BlockSessionType): ProductConnectorType? {
            return when (blockSessionType) {
                BlockSessionType.ROULETTE -> ROULETTE
                BlockSessionType.OFFERWALL -> OFFERWALL
                else -> null
            }
        }

        /**
         * Builds the product's Connector class name, e.g. OFFERWALL gives
         * "com.zenrovel.cashblock.offerwall.Connector".
         */
        val ProductConnectorType.connectorName: String
            get() = "com.zenrovel.cashblock.%s.Connector".format(this.productName)
    }
}
