/*
 * Maps one creative icon entry from JSON with Gson, binding its eight nullable, null-defaulted
 * properties to snake_case keys.
 */
package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.UrlImage

/**
 * The order key is kept as a String, so comparing icons by it compares text, where "10" sorts
 * before "9".
 */
data class CreativeIcon(
    @SerializedName("icon_name")
    var iconName: String? = null,
    @SerializedName("badge_name")
    var badgeName: String? = null,
    @SerializedName("badge_color")
    var badgeColor: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("order")
    var order: String? = null,
    @SerializedName("image")
    var image: UrlImage? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("leadform_more_link")
    var leadformMoreLink: String? = null
) : CommonClass()
