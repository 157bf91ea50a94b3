/*
 * Builds the welcome row from plain text and an optional nested message. It has an empty chat id,
 * no message id, a timestamp of 0, no badge and no meet, and it is never deleted or dimmed.
 * Blocks, files, web page, buttons and form come from the nested message, or are null when there
 * is none.
 */
package io.channel.plugin.android.presentation.common.message.model

import io.channel.plugin.android.model.api.NestedMessage

internal class WelcomeMessageContentItem(
    override val avatarUrl: String?,
    override val name: String?,
    plainText: String?,
    nestedMessage: NestedMessage?,
) : BaseMessageContentItem(
    chatId = "",
    messageId = null,
    plainText = plainText,
    blocks = nestedMessage?.blocks,
    files = nestedMessage?.files,
    webPage = nestedMessage?.webPage,
    buttons = nestedMessage?.buttons,
    form = nestedMessage?.form,
    timestamp = 0,
    badgeItem = null,
    isMessageDeleted = false,
    shouldDim = false,
    messageMeet = null
)
