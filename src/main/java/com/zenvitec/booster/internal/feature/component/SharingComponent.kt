package com.zenvitec.booster.internal.feature.component

/**
 * Pairs a sharing type string with the content it refers to.
 */
internal data class SharingComponent(
    val type: String,
    val content: String
)
