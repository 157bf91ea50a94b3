package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName

/**
 * Who handles a chat: the handling's id and type, and the bot that answers it where a bot does.
 */
data class Handling(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("bot")
    val bot: HandlingBot? = null,
)
