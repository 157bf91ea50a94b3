package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

/**
 * What an ad shows, parsed from the ad response: its kind (type), texts, icon and click URL. The
 * subclasses hold what each kind adds (native and image creatives their image, the web creative
 * its HTML, the Covi video creative its video key). A Covi creative's texts and icon are filled in
 * after the video ad loads.
 */
abstract class Creative {
    @SerializedName("type")
    var type: Type? = null

    @JvmField
    @SerializedName("title")
    var title: String? = null

    @JvmField
    @SerializedName("description")
    var description: String? = null

    @JvmField
    @SerializedName("icon_url")
    var iconUrl: String? = null

    @JvmField
    @SerializedName("call_to_action")
    var callToAction: String? = null

    @JvmField
    @SerializedName("click_url")
    var clickUrl: String? = null

    open fun getClickUrl(): String? = clickUrl

    enum class Type {
        @SerializedName("NATIVE")
        NATIVE,

        @SerializedName("IMAGE")
        IMAGE,

        @SerializedName("WEB")
        WEB,

        @SerializedName("VIDEO_SDK_COVI")
        VIDEO_SDK_COVI,
    }
}
