/*
 * Shared ad fields mapped from JSON keys by Gson, with helpers to read the impression URL's rnd
 * parameter, detect a missing ad and give overridable lead form links.
 */
package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName

import android.net.Uri

import com.talsaro.data.model.common.CommonClass

open class BaseAdModel : CommonClass() {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("ad_click")
    var adClick: String? = null

    @SerializedName("ad_imp")
    var adImp: String? = null

    @SerializedName("ad_imp2")
    var adImp2: String? = null

    @SerializedName("ad_view")
    var adView: String? = null

    @SerializedName("ad_kind")
    var adKind: String? = null

    @SerializedName("display_type")
    var displayType: String? = null

    @SerializedName("cr_id")
    var crId: Long? = null

    @SerializedName("noshow")
    var noShow: String? = null

    @SerializedName("end_datetime")
    var endDateTime: String? = null

    /**
     * Null when adImp is null or lacks rnd; for example, "...?rnd=42" gives "42".
     */
    val rndQueryParameter: String?
        get() = adImp?.let { Uri.parse(it).getQueryParameter("rnd") }

    fun isEmpty(): Boolean {
        // An id of zero, the default, or below counts as empty.
        return id <= 0
    }

    open val leadFormMoreLink: String
        get() = ""

    open val leadFormUrl: String
        get() = ""
}
