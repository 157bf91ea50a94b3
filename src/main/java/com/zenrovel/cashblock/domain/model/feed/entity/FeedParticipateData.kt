/*
 * Pairs a description with a landing URL, both defaulting to empty.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

data class FeedParticipateData(
    val description: String = "",
    val landingUrl: String = "",
)
