package com.dordavel.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName

/**
 * The preview of a link in a message: the page's address, its title and the address of its
 * preview image or video, if any.
 */
data class WebPage(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("previewUrl")
    val previewUrl: String? = null,
)
