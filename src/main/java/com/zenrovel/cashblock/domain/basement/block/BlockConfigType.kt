package com.zenrovel.cashblock.domain.basement.block

/**
 * Keys of the host app's manifest meta-data that configure the SDK.
 */
enum class BlockConfigType(val value: String) {
    CONFIG_DEVELOPER("com.zenrovel.cashblock.config.DEVELOPER"),
    CONFIG_MAINTENANCE("com.zenrovel.cashblock.config.MAINTENANCE"),
    CONFIG_HOST_TYPE("com.zenrovel.cashblock.config.HOST_TYPE"),
    CONFIG_MARKET_TYPE("com.zenrovel.cashblock.config.MARKET_TYPE"),
}
