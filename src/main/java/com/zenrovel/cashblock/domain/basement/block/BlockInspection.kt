package com.zenrovel.cashblock.domain.basement.block

/**
 * A maintenance (inspection) notice the server reported.
 */
data class BlockInspection(
    val title: String = "",
    val message: String = "",
)
