package com.dordavel.channel.plugin.android.model.rest

import com.google.gson.annotations.SerializedName

/**
 * A file attached to a message: its kind ("image", "video" or another file) at its address, with
 * its pixel size where it is an image or a video.
 */
data class File(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null,
) {
    fun isImage(): Boolean = type == "image"

    fun isVideo(): Boolean = type == "video"
}
