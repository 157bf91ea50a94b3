/*
 * Holds one skin image per language key (ko, jp, en) and picks the one that fits a given country
 * code.
 */
package com.talsaro.data.model.clients

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

data class MainSkinImage(
    @SerializedName("ko") var ko: MainSkinUrlImage? = null,
    @SerializedName("jp") var jp: MainSkinUrlImage? = null,
    @SerializedName("en") var en: MainSkinUrlImage? = null,
) : CommonClass() {
    /**
     * Matching ignores case, so "kr" or "Kr" give ko; any other code, even an empty one, falls
     * back to en, and the result is null if that entry was absent.
     */
    fun getImageMatchesCountry(countryCode: String): MainSkinUrlImage? {
        return if (countryCode.equals("KR", ignoreCase = true)) {
            ko
        } else if (countryCode.equals("JP", ignoreCase = true)) {
            jp
        } else {
            en
        }
    }
}
