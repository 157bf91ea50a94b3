/*
 * Gson target for one ad creative: title and content text, three UrlImage slots, two VideoFile
 * slots, link and button strings, and header and background strings. Every field is nullable and
 * stays null when its JSON key is missing.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass
import com.talsaro.data.model.common.UrlImage

/**
 * 공통적으로 내려오는 데이터 클래스에서 기본 파라미터만 상속하고
 * 바로 하위 파라미터를 담아 리턴받는 객체를 생성한다.
 */
class Creative : CommonClass() {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("image")
    var image: UrlImage? = null

    @SerializedName("image_preview")
    var imagePreview: UrlImage? = null

    @SerializedName("image_expand")
    var imageExpand: UrlImage? = null

    @SerializedName("video_preview")
    var videoPreview: VideoFile? = null

    @SerializedName("video_expand")
    var videoExpand: VideoFile? = null

    @SerializedName("link_preview")
    var linkPreview: String? = null

    @SerializedName("link")
    var link: String? = null

    @SerializedName("link_mov_button")
    var linkMovButton: String? = null

    @SerializedName("button_img")
    var buttonImg: String? = null

    @SerializedName("button_txt")
    var buttonTxt: String? = null

    /**
     * Kept as a numeric flag, so read it through isAttribution rather than comparing it directly.
     */
    @SerializedName("attribution")
    var attribution: Int? = null

    @SerializedName("background")
    var background: String? = null

    @SerializedName("header")
    var header: String? = null

    /**
     * True only for exactly 1; null, 0 or any other value such as 2 yields false.
     */
    fun isAttribution(): Boolean {
        return attribution == 1
    }
}
