/*
 * Describes a tappable button for Gson, where link_type picks the kind of action through the
 * TYPE_BUTTON constants in the companion.
 */
package com.talsaro.data.model.homeinfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.UrlImage

data class InfoButton(
    @Expose var title: String? = null,
    @Expose @SerializedName("title_color") var titleColor: String? = null,
    @Expose @SerializedName("link_type") var buttonType: Int = TYPE_BUTTON_UNKNOWN,
    @Expose var link: String? = null,
    @Expose var scheme: String? = null,
    @Expose var icon: UrlImage? = null,
    @Expose @SerializedName("is_used") var isUsed: Boolean? = null
) : CommonClass() {
    /**
     * Codes compared against buttonType; 5 to 7 are unassigned here, GUIDE is 8 and FAQ is 9.
     */
    companion object {
        const val TYPE_BUTTON_UNKNOWN = 0
        const val TYPE_BUTTON_IN_APP_BROWSER = 1
        const val TYPE_BUTTON_CHANNEL_TALK = 2
        const val TYPE_BUTTON_INFO = 3
        const val TYPE_BUTTON_APP_SETTING = 4
        const val TYPE_BUTTON_FAQ = 9
        const val TYPE_BUTTON_GUIDE = 8
    }
}
