/*
 * Entity for a channel's holiday, with its date kept as a raw string.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.entity.Entity

data class Holiday(
    override val id: String,
    val channelId: String,
    val date: String
): Entity
