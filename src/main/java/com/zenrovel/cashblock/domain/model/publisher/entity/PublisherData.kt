package com.zenrovel.cashblock.domain.model.publisher.entity

/**
 * The answer to a publisher's initialization: result code, app credentials and when to retry.
 */
data class PublisherData(
    val code: Int = -1,
    val appId: String = "",
    val appSecret: String = "",
    val retryHours: Int = 0,
)
