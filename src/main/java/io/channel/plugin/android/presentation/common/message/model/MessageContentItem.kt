/*
 * Builds a row from a message that comes with optional marketing data and an alert level. Unlike
 * the chat row, it never carries a badge and never dims. Its chat id becomes an empty string when
 * the message or its chat id is missing.
 */
package io.channel.plugin.android.presentation.common.message.model

import com.dordavel.channel.plugin.android.model.rest.Marketing
import com.dordavel.channel.plugin.android.model.rest.Message

import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.api.plainText2
import io.channel.plugin.android.model.enumerate.AlertLevel

internal class MessageContentItem(
    override val avatarUrl: String?,
    override val name: String?,
    val marketing: Marketing?,
    val alertLevel: AlertLevel?,
    message: Message?,
) : BaseMessageContentItem(
    chatId = message?.chatId ?: "",
    messageId = message?.id,
    plainText = message?.plainText2,
    blocks = message?.blocks,
    files = message?.files,
    webPage = message?.webPage,
    buttons = message?.buttons,
    form = message?.form,
    timestamp = message?.createdAt.orElse(0),
    badgeItem = null,
    isMessageDeleted = message?.isDeleted ?: false,
    shouldDim = false,
    messageMeet = message?.meet
)
