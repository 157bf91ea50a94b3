package com.dordavel.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.api.Handling
import io.channel.plugin.android.model.entity.Entity

/**
 * A user's chat as the chat server sends it: its state ("opened", "closed", ...), who handles it
 * (the handling type and the handling, the assigned manager, the team), its front (latest) message
 * and when it was last updated (epoch milliseconds).
 */
data class UserChat(
    @SerializedName("id")
    override val id: String,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("handlingType")
    val handlingType: String? = null,
    @SerializedName("handling")
    val handling: Handling? = null,
    @SerializedName("assigneeId")
    val assigneeId: String? = null,
    @SerializedName("teamId")
    val teamId: String? = null,
    @SerializedName("frontMessageId")
    val frontMessageId: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: Long? = null,
) : Entity
