package com.dordavel.channel.plugin.android.model.repo

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

/**
 * One page of the user's chats with their sessions, front messages, managers and bots; [next] is
 * the cursor of the following page (null on the last).
 */
data class UserChatsRepo(
    @SerializedName("next")
    val next: String? = null,
    @SerializedName("userChats")
    val userChats: List<UserChat>? = null,
    @SerializedName("sessions")
    val sessions: List<Session>? = null,
    @SerializedName("messages")
    val messages: List<Message>? = null,
    @SerializedName("managers")
    val managers: List<Manager>? = null,
    @SerializedName("bots")
    val bots: List<Bot>? = null,
) : BaseRepo()
