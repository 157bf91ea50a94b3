package com.dordavel.channel.plugin.android.activity.chat.model

import com.dordavel.channel.plugin.android.activity.chat.type.MessageType

/**
 * One row of the chat list, ordered by its primary key (a time, or a fixed key near the end for
 * the rows that stay last) and then by its secondary key.
 */
interface MessageItem {
    val primaryKey: Long
    val secondaryKey: String
    val type: MessageType
}
