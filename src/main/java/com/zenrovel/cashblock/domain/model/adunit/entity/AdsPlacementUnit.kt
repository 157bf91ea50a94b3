package com.zenrovel.cashblock.domain.model.adunit.entity

/**
 * The placement an ad unit serves; the native ad loader takes the Native one.
 */
enum class AdsPlacementUnit {
    Native,
}
