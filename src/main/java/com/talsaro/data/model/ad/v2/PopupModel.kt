/*
 * Popup ad wrapping a CreativePopup. It classifies the inherited displayType and checks whether
 * video metadata is usable.
 */
package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName

data class PopupModel(
    @SerializedName("creative") var creative: CreativePopup? = null
) : BaseAdModel() {

    val videoThumbnail: String
        get() {
            return creative?.video?.thumbnail ?: ""
        }


    fun isImage(): Boolean {
        // "image_only" also counts as an image, so isImage and isVideo never both hold.
        return "image" == displayType || isImageOnly()
    }

    fun isImageOnly(): Boolean {
        return "image_only" == displayType
    }

    fun isVideo(): Boolean {
        return "video" == displayType
    }

    override val leadFormMoreLink: String get() = creative?.leadformMoreLink ?: ""

    override val leadFormUrl: String get() = creative?.leadformUrl ?: ""

    fun validateVideo(): Boolean {
        return creative?.video?.run {
            // All five checks must pass. A missing creative or video, or a zero fileSize, gives
            // false.
            sha1.isNotEmpty() && fileSize > 0 && duration > 0f && width > 0 && height > 0
        } ?: false
    }

}
