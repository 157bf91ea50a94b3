package com.dordavel.channel.plugin.android.model.repo

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

/**
 * One chat of the user with its session, its front message, its managers and its bot.
 */
data class UserChatRepo(
    @SerializedName("userChat")
    val userChat: UserChat? = null,
    @SerializedName("session")
    val session: Session? = null,
    @SerializedName("message")
    val message: Message? = null,
    @SerializedName("managers")
    val managers: List<Manager>? = null,
    @SerializedName("bot")
    val bot: Bot? = null,
) : BaseRepo()
