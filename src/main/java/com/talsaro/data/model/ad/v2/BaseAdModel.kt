package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName as JsonKey

import android.net.Uri

import com.talsaro.data.model.common.CommonClass

open class BaseAdModel : CommonClass() {
    @JsonKey("id")
    var id: Long = 0

    @JsonKey("ad_click")
    var adClick: String? = null

    @JsonKey("ad_imp")
    var adImp: String? = null

    @JsonKey("ad_imp2")
    var adImp2: String? = null

    @JsonKey("ad_view")
    var adView: String? = null

    @JsonKey("ad_kind")
    var adKind: String? = null

    @JsonKey("display_type")
    var displayType: String? = null

    @JsonKey("cr_id")
    var crId: Long? = null

    @JsonKey("noshow")
    var noShow: String? = null

    @JsonKey("end_datetime")
    var endDateTime: String? = null

    /**
     * Reads the rnd query parameter from the impression URL; null when adImp is null or lacks it.
     */
    val rndQueryParameter: String?
        get() = adImp?.let { Uri.parse(it).getQueryParameter("rnd") }

    /**
     * An ad whose id is zero or negative, including the unparsed default, counts as empty.
     */
    fun isEmpty(): Boolean {
        return id <= 0
    }

    /**
     * Subclasses override these; the base class always returns an empty string.
     */
    open val leadFormMoreLink: String
        get() = ""

    open val leadFormUrl: String
        get() = ""
}
