/*
 * Holds the data for one main-screen skin as an ad model: a skin type with an optional banner,
 * image URL or resource, logo, link and partner code, plus a background color that defaults to
 * white.
 */
package com.dradalia.talsaro.ads.mainskin

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.R

data class MainSkinModel(
    val skinType: MainSkinType,
    val bannerModel: BannerModel? = null,
    val imageUrl: String? = null,
    val imageResource: Int? = null,
    val skinLogo: String? = null,
    val backgroundColor: Int = ViewUtils.getColor(R.color.white),
    val linkUrl: String? = null,
    val partnerCode: String? = null
) : BaseAdModel() {
    // ID가 필요한 경우 사용할 computed id 속성
    val resolvedId: String?
        get() = when (skinType) {
            // Partner skins are identified by their partnerCode, which may be null; every other
            // type falls back to the inherited id as a string.
            MainSkinType.PARTNER -> partnerCode
            else -> id.toString()
        }
}
