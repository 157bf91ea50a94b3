package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.Entity

/**
 * An app installed on the chat channel, whose commands the chat input offers: its title, and
 * whether it is one of the channel's built-in apps (listed first).
 */
data class App(
    @SerializedName("id")
    override val id: String,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("isBuiltIn")
    val isBuiltIn: Boolean = false,
) : Entity
