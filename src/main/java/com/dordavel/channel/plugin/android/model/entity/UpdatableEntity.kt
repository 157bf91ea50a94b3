package com.dordavel.channel.plugin.android.model.entity

/**
 * A model the chat server stamps with the time it was last updated (epoch milliseconds), so a
 * store can keep the newer of two copies.
 */
interface UpdatableEntity {
    val updatedAt: Long
}
