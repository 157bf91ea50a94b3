/*
 * Holds one skin link string per language key (ko, jp, en) and picks the link that fits a given
 * country code.
 */
package com.talsaro.data.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

data class MainSkinLink(
    @Expose @SerializedName("ko") var ko: String? = null,
    @Expose @SerializedName("jp") var jp: String? = null,
    @Expose @SerializedName("en") var en: String? = null,
) : CommonClass() {
    /**
     * Works like getImageMatchesCountry: "JP" or "jp" return jp, while "US" falls through to en;
     * the result is null when the chosen language had no link in the JSON.
     */
    fun getLinkMatchesCountry(countryCode: String): String? {
        return if (countryCode.equals("KR", ignoreCase = true)) {
            ko
        } else if (countryCode.equals("JP", ignoreCase = true)) {
            jp
        } else {
            en
        }
    }
}
