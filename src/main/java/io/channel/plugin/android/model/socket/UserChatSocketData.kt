package io.channel.plugin.android.model.socket

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

/**
 * Socket payload carrying a user chat with its optional message, manager and bot
 */
internal data class UserChatSocketData(
    val userChat: UserChat,
    val message: Message?,
    val manager: Manager?,
    val bot: Bot?
) : SocketData
