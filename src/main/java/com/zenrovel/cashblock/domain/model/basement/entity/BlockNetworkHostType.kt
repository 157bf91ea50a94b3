package com.zenrovel.cashblock.domain.model.basement.entity

/**
 * The server a request goes to.
 */
enum class BlockNetworkHostType {
    BLOCK,
    LINE_NEWS,
}
