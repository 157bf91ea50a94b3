/*
 * Sealed base for message rows, holding the chat and message ids, the message parts (text, blocks,
 * files, web page, buttons, form, meet), a timestamp, an optional badge, and the deleted and dim
 * flags. The avatarUrl and name that ProfileEntity needs are supplied by each subclass.
 */
package io.channel.plugin.android.presentation.common.message.model

import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.WebPage

import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.model.api.MessageMeet
import io.channel.plugin.android.model.entity.Form
import io.channel.plugin.android.model.entity.ProfileEntity

internal sealed class BaseMessageContentItem(
    val chatId: String?,
    val messageId: String?,
    val plainText: String?,
    val blocks: List<Block>?,
    val files: List<File>?,
    val webPage: WebPage?,
    val buttons: List<Button>?,
    val form: Form?,
    val timestamp: Long,
    val badgeItem: BadgeItem?,
    val isMessageDeleted: Boolean,
    val shouldDim: Boolean,
    val messageMeet: MessageMeet?
): ProfileEntity
