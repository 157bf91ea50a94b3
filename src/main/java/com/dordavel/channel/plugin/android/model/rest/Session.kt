package com.dordavel.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.Entity

/**
 * The user's session in one chat: the chat's id and its counts of unread messages and of alerts
 * (messages that ask for the user's attention).
 */
data class Session(
    @SerializedName("id")
    override val id: String,
    @SerializedName("chatId")
    val chatId: String,
    @SerializedName("unread")
    val unread: Int = 0,
    @SerializedName("alert")
    val alert: Int = 0,
) : Entity
