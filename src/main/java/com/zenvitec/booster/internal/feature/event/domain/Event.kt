/*
 * Domain event whose id and createdAt default to a random UUID and the current epoch millis at
 * construction.
 */
package com.zenvitec.booster.internal.feature.event.domain

import java.util.UUID

internal data class Event(
    val userId: String?,
    val eventName: String,
    val eventValues: Map<String, String>,
    val id: String = UUID.randomUUID().toString(),
    val createdAt: Long = System.currentTimeMillis()
)
