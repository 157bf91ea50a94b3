/*
 * One feed page: a cursor string plus a mutable list of items.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

data class FeedData(
    val cursor: String = "",
    val items: MutableList<FeedItemsData> = mutableListOf(),
)
