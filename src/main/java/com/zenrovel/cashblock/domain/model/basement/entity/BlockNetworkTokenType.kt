package com.zenrovel.cashblock.domain.model.basement.entity

/**
 * How a request is authorized: none, app key and secret (basic), or the session's access token
 * (bearer).
 */
enum class BlockNetworkTokenType {
    UNDEFINE,
    BLOCK_BASIC,
    BLOCK_BEARER,
    LINE_NEWS_BASIC;

    companion object {
        /**
         * By name, ignoring case; an unknown name is UNDEFINE.
         */
        fun from(value: String?): BlockNetworkTokenType = values().firstOrNull { it.name.equals(value, true) } ?: UNDEFINE
    }
}
