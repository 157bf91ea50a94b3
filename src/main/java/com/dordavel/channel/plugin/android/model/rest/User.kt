package com.dordavel.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.Entity

/**
 * The chat user (the app's member as the chat server knows them): the main chat, the language, the
 * follow-up settings (texting and email unsubscribed, whether a mobile number or email address is
 * on file and usable), whether the channel restricts them, their unread and alert counts, and their
 * profile values by key ("name", "mobileNumber", "email", ...).
 */
data class User(
    @SerializedName("id")
    override val id: String,
    @SerializedName("mainChatId")
    val mainChatId: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("unsubscribeTexting")
    val unsubscribeTexting: Boolean = false,
    @SerializedName("unsubscribeEmail")
    val unsubscribeEmail: Boolean = false,
    @SerializedName("mobileNumberQualified")
    val isMobileNumberQualified: Boolean = false,
    @SerializedName("emailQualified")
    val isEmailQualified: Boolean = false,
    @SerializedName("constrained")
    val constrainted: Boolean = false,
    @SerializedName("unread")
    val unread: Int = 0,
    @SerializedName("alert")
    val alert: Int = 0,
    @SerializedName("profile")
    val profile: Map<String, Any?>? = null,
) : Entity {
    /** The profile value under [key], or null when the profile has none. */
    fun getProfileValue(key: String): Any? = profile?.get(key)
}
