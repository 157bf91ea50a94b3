package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.Entity
import io.channel.plugin.android.model.entity.ProfileEntity

/**
 * A chat bot: name and avatar, and whether it is the AI agent.
 */
data class Bot(
    @SerializedName("id")
    override val id: String,
    @SerializedName("name")
    override val name: String? = null,
    @SerializedName("avatarUrl")
    override val avatarUrl: String? = null,
    @SerializedName("ai")
    val isAi: Boolean = false,
) : Entity, ProfileEntity
