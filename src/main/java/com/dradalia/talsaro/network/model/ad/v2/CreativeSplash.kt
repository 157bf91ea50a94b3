/*
 * Gson target for a splash ad creative, combining text fields, two UrlImage slots, a link, a Video
 * and a background string on top of CommonClass fields.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass
import com.talsaro.data.model.common.UrlImage

/**
 * 공통적으로 내려오는 데이터 클래스에서 기본 파라미터만 상속하고
 * 바로 하위 파라미터를 담아 리턴받는 객체를 생성한다.
 */
class CreativeSplash : CommonClass() {

    /**
     * The duration arrives as a String rather than a number, so any timing use must parse it and
     * handle null or non-numeric text.
     */
    @SerializedName("duration")
    var duration: String? = null

    @SerializedName("header")
    var header: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("logo")
    var logo: UrlImage? = null

    @SerializedName("splash_image")
    var splashImage: UrlImage? = null

    @SerializedName("link")
    var link: String? = null

    @SerializedName("video")
    var video: Video? = null

    @SerializedName("background")
    var background: String? = null
}
