package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName as JsonKey
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.UrlImage
import util.ScreenUtils

/**
 * Ad popup creative. Every field may be absent from the JSON, so the image getters fall back to an
 * empty string instead of null.
 */
open class CreativePopup(
    @JsonKey("category") var category: String? = null,
    @JsonKey("title") var title: String? = null,
    @JsonKey("text") var text: String? = null,
    @JsonKey("image") var image: UrlImage? = null,
    @JsonKey("image1") var image1: UrlImage? = null,
    @JsonKey("image2") var image2: UrlImage? = null,
    @JsonKey("video") var video: Video? = null,
    @JsonKey("link") var link: String? = null,
    @JsonKey("button_color") var buttonColor: String? = null,
    @JsonKey("button_txt") var buttonTxt: String? = null,
    @JsonKey("button_text_color") var buttonTextColor: String? = null,
    @JsonKey("leadform_more_link") var leadformMoreLink: String? = null,
    @JsonKey("slides") var slideImages: List<SlideImage>? = null,
    @JsonKey("leadform_url") var leadformUrl: String? = null
): CommonClass() {

    /**
     * A missing image2 gives an empty string, not a fallback to another image.
     */
    private val ratioImage9to16: String
        get() {
            return image2?.bgToMatchesDevice ?: ""
        }

    private val ratioImage9to18dot5: String
        get() {
            return image1?.bgToMatchesDevice ?: ""
        }

    val bestRatioBackgroundImage: String
        get() {
            // Devices with a 16:9 screen get image2; every other ratio, taller or not, gets
            // image1.
            return when (ScreenUtils.isDeviceRatio16_9) {
                true -> ratioImage9to16
                else -> ratioImage9to18dot5
            }
        }

    /**
     * Uses the plain image field, independent of screen ratio.
     */
    val landingPopupBackgroundImage: String
        get() {
            return image?.bgToMatchesDevice ?: ""
        }
}
