/*
 * Open Gson-mapped base holding the shared ad keys, mostly nullable strings, which subclasses such
 * as BannerModel extend with nested blocks.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

open class BaseAdModel : CommonClass() {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("ad_kind")
    var adKind: String? = null

    @SerializedName("display_type")
    var displayType: String? = null

    @SerializedName("ad_view")
    var adView: String? = null

    @SerializedName("ad_imp")
    var adImp: String? = null

    @SerializedName("ad_imp2")
    var adImp2: String? = null

    @SerializedName("ad_click")
    var adClick: String? = null

    @SerializedName("noshow")
    var noShow: String? = null

    /**
     * Any id of 0 or below counts as empty, so a response without an id key keeps the default 0
     * and reports true.
     */
    fun isEmpty(): Boolean {
        return id <= 0
    }

}
