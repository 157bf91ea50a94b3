package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName as c_2
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.UrlImage

/**
 * Icon-style ad entry. All fields default to null; order is kept as a String, so sorting it
 * compares text, not numbers ("10" sorts before "9").
 */
data class CreativeIcon(
    @c_2("icon_name")
    var iconName: String? = null,
    @c_2("badge_name")
    var badgeName: String? = null,
    @c_2("badge_color")
    var badgeColor: String? = null,
    @c_2("slug")
    var slug: String? = null,
    @c_2("order")
    var order: String? = null,
    @c_2("image")
    var image: UrlImage? = null,
    @c_2("link")
    var link: String? = null,
    @c_2("leadform_more_link")
    var leadformMoreLink: String? = null
) : CommonClass()
