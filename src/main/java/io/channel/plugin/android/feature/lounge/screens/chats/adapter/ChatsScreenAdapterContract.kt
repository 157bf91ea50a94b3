/*
 * Narrow interface through which other code pushes a new chat list into the adapter.
 */
package io.channel.plugin.android.feature.lounge.screens.chats.adapter

import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem

internal interface ChatsScreenAdapterContract {
    interface Model {
        fun setItems(items: List<ChatMessageContentItem>, onSubmit: () -> Unit)
    }
}
