package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName as c_2
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.UrlImage
import java.util.ArrayList

/**
 * Ad creative payload. Every field is nullable and defaults to null, so a key absent from the
 * payload leaves its field null rather than failing the parse; callers must null-check each one.
 */
data class Creative(
    @c_2("image")
    var image: UrlImage? = null,
    @c_2("background")
    var background: String? = null,
    @c_2("text_image")
    var textImage: UrlImage? = null,
    @c_2("motion_images")
    var motionImages: ArrayList<UrlImage>? = null,
    @c_2("motion_type")
    var motionType: String? = null,
    @c_2("title")
    var title: String? = null,
    @c_2("content")
    var content: String? = null,
    @c_2("header")
    var header: String? = null,
    @c_2("link")
    var link: String? = null,
    @c_2("link_preview")
    var linkPreview: String? = null,
    @c_2("link_mov_button")
    var linkMovButton: String? = null,
    @c_2("attribution")
    var attribution: Int? = null,
    @c_2("image_preview")
    var imagePreview: UrlImage? = null,
    @c_2("image_expand")
    var imageExpand: UrlImage? = null,
    @c_2("video_preview")
    var videoPreview: VideoFile? = null,
    @c_2("video_expand")
    var videoExpand: VideoFile? = null,
    @c_2("button_txt")
    var buttonTxt: String? = null,
    @c_2("button_img")
    var buttonImg: String? = null,
    @c_2("leadform_more_link")
    var leadformMoreLink: String? = null
) : CommonClass() {

    /**
     * Only the exact value 1 counts as true; null, 0 or any other number gives false.
     */
    fun isAttribution(): Boolean = attribution == 1

}
