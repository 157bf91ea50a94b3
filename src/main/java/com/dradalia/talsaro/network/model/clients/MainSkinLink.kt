/*
 * Holds link variants that Gson reads from the keys "ko", "jp" and "en", and returns the one that
 * fits the session's country code.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

import session.UserSession

data class MainSkinLink(
        @Expose
        @SerializedName("ko")
        var ko: String? = null,
        @Expose
        @SerializedName("jp")
        var jp: String? = null,
        @Expose
        @SerializedName("en")
        var en: String? = null
) :CommonClass() {

    /**
     * Case is ignored, so "KR" gives ko, "JP" gives jp and any other code gives en; the chosen
     * value may itself be null.
     */
    fun getLinkMatchesCountry() : String? {
        val countryCode = UserSession.getCountryCode()
        return when {
            countryCode.equals("KR", ignoreCase = true) -> ko
            countryCode.equals("JP", ignoreCase = true) -> jp
            else -> en
        }
    }


}
