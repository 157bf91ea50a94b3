/*
 * Holds the button, recommendation text, impression and link values that Gson maps from JSON for a
 * benefit's success state, with a hand-written toString.
 */
package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

/**
 * linkIsEmpty is the only non-nullable property, and it defaults to true when not set.
 */
data class BenefitOnSuccess(
    @field:SerializedName("button_txt") var buttonTxt: String? = null,
    @field:SerializedName("reco_txt") var recoTxt: String? = null,
    @field:SerializedName("reco_button_txt") var recoButtonTxt: String? = null,
    @field:SerializedName("ad_imp") var adImp: String? = null,
    @field:SerializedName("link") var link: String? = null,
    @field:SerializedName("link_is_empty") var linkIsEmpty: Boolean = true
): CommonClass() {
    /**
     * Lists the same six properties in constructor order, so a new constructor property must be
     * added here by hand to appear.
     */
    override fun toString(): String {
        return "BenefitOnSuccess(" +
                "buttonTxt=$buttonTxt, " +
                "recoTxt=$recoTxt, " +
                "recoButtonTxt=$recoButtonTxt, " +
                "adImp=$adImp, " +
                "link=$link, " +
                "linkIsEmpty=$linkIsEmpty" +
            ")"
    }
}
