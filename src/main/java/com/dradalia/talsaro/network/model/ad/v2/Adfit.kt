/*
 * Gson target for the adfit_unit_id and adfit_type JSON keys, both null when absent, extending
 * CommonClass.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

class Adfit : CommonClass() {

    @SerializedName("adfit_unit_id")
    var adfitUnitId: String? = null

    @SerializedName("adfit_type")
    var adfitType: String? = null
}
