package com.dordavel.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName

/**
 * A language the chat offers: its code ("ko", "en", "ja", ...) and its name in that language.
 */
data class Language(
    @SerializedName("code")
    val code: String,
    @SerializedName("localizedName")
    val localizedName: String? = null,
)
