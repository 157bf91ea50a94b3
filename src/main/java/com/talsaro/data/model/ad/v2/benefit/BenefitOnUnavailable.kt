/*
 * Holds the button text and title that Gson maps from JSON for a benefit's unavailable state.
 */
package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

data class BenefitOnUnavailable(
    @field:SerializedName("button_txt") var buttonTxt: String? = null,
    @field:SerializedName("main_title") var mainTitle: String? = null
): CommonClass() {
    /**
     * Lists both constructor properties by hand, in constructor order.
     */
    override fun toString(): String {
        return "BenefitOnUnavailable(" +
                "buttonTxt=$buttonTxt, " +
                "mainTitle=$mainTitle" +
            ")"
    }
}
