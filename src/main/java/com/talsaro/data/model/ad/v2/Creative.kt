/*
 * Maps one ad creative from JSON with Gson, binding each property to a snake_case key through
 * @SerializedName, and extends CommonClass. Every property is a nullable var that defaults to
 * null, so readers must handle any field being absent. Images are UrlImage, videos are VideoFile,
 * and motion frames are a list of UrlImage.
 */
package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.UrlImage
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also gives the class a no-argument
 * constructor. As a data class, its equals and copy cover all nineteen properties.
 */
data class Creative(
    @SerializedName("image")
    var image: UrlImage? = null,
    @SerializedName("background")
    var background: String? = null,
    @SerializedName("text_image")
    var textImage: UrlImage? = null,
    @SerializedName("motion_images")
    var motionImages: ArrayList<UrlImage>? = null,
    @SerializedName("motion_type")
    var motionType: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("link_preview")
    var linkPreview: String? = null,
    @SerializedName("link_mov_button")
    var linkMovButton: String? = null,
    @SerializedName("attribution")
    var attribution: Int? = null,
    @SerializedName("image_preview")
    var imagePreview: UrlImage? = null,
    @SerializedName("image_expand")
    var imageExpand: UrlImage? = null,
    @SerializedName("video_preview")
    var videoPreview: VideoFile? = null,
    @SerializedName("video_expand")
    var videoExpand: VideoFile? = null,
    @SerializedName("button_txt")
    var buttonTxt: String? = null,
    @SerializedName("button_img")
    var buttonImg: String? = null,
    @SerializedName("leadform_more_link")
    var leadformMoreLink: String? = null
) : CommonClass() {

    /**
     * Treats the numeric attribution flag strictly: only 1 gives true, while null, 0, 2 or any
     * other value gives false.
     */
    fun isAttribution(): Boolean = attribution == 1

}
