package com.zenrovel.cashblock.domain.model.basement.entity

/**
 * How a request is authorized: none, app key and secret (basic), or the session's access token
 * (bearer).
 */
enum class BlockNetworkTokenType {
    UNDEFINE,
    BLOCK_BASIC,
    BLOCK_BEARER,
    LINE_NEWS_BASIC,
}
