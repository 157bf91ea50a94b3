/*
 * Builds a row from a user chat and its optional message. The chat id always comes from the chat,
 * and each message part is null when the message is absent. The row carries the badge, update time
 * and AI flag for the chat list.
 */
package io.channel.plugin.android.presentation.common.message.model

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.UserChat

import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.api.plainText2

internal class ChatMessageContentItem(
    override val avatarUrl: String?,
    override val name: String?,
    val updatedAt: Long,
    val isAi: Boolean,
    badgeItem: BadgeItem?,
    val userChat: UserChat,
    message: Message?,
) : BaseMessageContentItem(
    chatId = userChat.id,
    messageId = message?.id,
    plainText = message?.plainText2,
    blocks = message?.blocks,
    files = message?.files,
    webPage = message?.webPage,
    buttons = message?.buttons,
    form = message?.form,
    timestamp = message?.createdAt.orElse(0),
    badgeItem = badgeItem,
    isMessageDeleted = message?.isDeleted ?: false,
    shouldDim = (message?.isDeleted ?: false) || userChat.state == "closed",
    messageMeet = message?.meet
)
