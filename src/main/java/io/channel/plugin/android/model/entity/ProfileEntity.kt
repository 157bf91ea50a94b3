package io.channel.plugin.android.model.entity

/**
 * Who a chat row or title shows: a name and an avatar image address, either of which may be
 * missing.
 */
interface ProfileEntity {
    val avatarUrl: String?
    val name: String?
}
