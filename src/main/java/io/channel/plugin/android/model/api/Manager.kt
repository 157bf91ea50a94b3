package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.Entity
import io.channel.plugin.android.model.entity.ProfileEntity

/**
 * A manager (a member of the centre's staff who answers chats): name and avatar, and whether the
 * manager is shown under the channel's own profile.
 */
data class Manager(
    @SerializedName("id")
    override val id: String,
    @SerializedName("name")
    override val name: String? = null,
    @SerializedName("avatarUrl")
    override val avatarUrl: String? = null,
    @SerializedName("displayAsChannel")
    val displayAsChannel: Boolean = false,
) : Entity, ProfileEntity
