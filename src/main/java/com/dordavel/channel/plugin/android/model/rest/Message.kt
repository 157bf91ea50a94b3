package com.dordavel.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.model.api.MessageMeet
import io.channel.plugin.android.model.entity.Entity
import io.channel.plugin.android.model.entity.Form

/**
 * A chat message as the chat server sends it: who wrote it (personType "user", "manager" or "bot"
 * and the person's id), its chat, its content (blocks, files, web page preview, buttons, form, a
 * meet call), the marketing campaign it belongs to, and its creation time (epoch milliseconds).
 */
data class Message(
    @SerializedName("id")
    override val id: String,
    @SerializedName("chatId")
    val chatId: String? = null,
    @SerializedName("personType")
    val personType: String? = null,
    @SerializedName("personId")
    val personId: String? = null,
    @SerializedName("blocks")
    val blocks: List<Block>? = null,
    @SerializedName("files")
    val files: List<File>? = null,
    @SerializedName("webPage")
    val webPage: WebPage? = null,
    @SerializedName("form")
    val form: Form? = null,
    @SerializedName("marketing")
    val marketing: Marketing? = null,
    @SerializedName("meet")
    val meet: MessageMeet? = null,
    @SerializedName("createdAt")
    val createdAt: Long = 0,
    @SerializedName("isDeleted")
    val isDeleted: Boolean = false,
) : Entity {
    @SerializedName("buttons")
    internal val buttons: List<Button>? = null
}
