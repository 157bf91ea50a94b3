/*
 * Builds a row from values that were already taken apart, rather than from a Message. Every
 * argument is passed straight through to the base, so the caller decides each field, including the
 * badge and the dim flag. The isMessageDelete argument becomes the base's isMessageDeleted.
 */
package io.channel.plugin.android.presentation.common.message.model

import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.WebPage

import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.model.api.MessageMeet
import io.channel.plugin.android.model.entity.Form

internal class PreviewMessageContentItem(
    override val avatarUrl: String?,
    override val name: String?,
    badgeItem: BadgeItem?,
    chatId: String,
    messageId: String?,
    plainText: String?,
    blocks: List<Block>?,
    files: List<File>?,
    webPage: WebPage?,
    buttons: List<Button>?,
    form: Form?,
    timestamp: Long,
    isMessageDelete: Boolean,
    shouldDim: Boolean,
    messageMeet: MessageMeet?
): BaseMessageContentItem(
    chatId = chatId,
    messageId = messageId,
    plainText = plainText,
    blocks = blocks,
    files = files,
    webPage = webPage,
    buttons = buttons,
    form = form,
    timestamp = timestamp,
    badgeItem = badgeItem,
    isMessageDeleted = isMessageDelete,
    shouldDim = shouldDim,
    messageMeet = messageMeet
)
