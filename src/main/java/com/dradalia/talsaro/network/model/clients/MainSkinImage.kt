/*
 * Holds skin images per language and picks one by the session's country code.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import session.UserSession

data class MainSkinImage(
    @JvmField @SerializedName("ko") var ko: MainSkinUrlImage? = null,
    @JvmField @SerializedName("jp") var jp: MainSkinUrlImage? = null,
    @JvmField @SerializedName("en") var en: MainSkinUrlImage? = null
) : CommonClass() {

    // Image for the current country code; English for anything other than KR or JP
    val imageMatchesCountry: MainSkinUrlImage?
        get() {
            // Read again on each access, so a change of country in the session shows at once; a
            // null code matches neither branch and returns en.
            val country: String? =
                UserSession.getCountryCode()

            return when {
                // Case is ignored, so "kr" also returns ko.
                country.equals("KR", ignoreCase = true) -> {
                    ko
                }
                country.equals("JP", ignoreCase = true) -> {
                    jp
                }
                else -> {
                    en
                }
            }
        }
}
