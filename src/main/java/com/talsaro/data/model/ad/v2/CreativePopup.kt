/*
 * Gson-mapped popup ad creative whose fields are all nullable strings, images, video and slides.
 * The getters turn the image fields into background URL strings and never return null, using an
 * empty string instead. The choice between image1 and image2 follows
 * ScreenUtils.isDeviceRatio16_9, while image stays fixed.
 */
package com.talsaro.data.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.UrlImage
import util.ScreenUtils

open class CreativePopup(
    @SerializedName("category") var category: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("image") var image: UrlImage? = null,
    @SerializedName("image1") var image1: UrlImage? = null,
    @SerializedName("image2") var image2: UrlImage? = null,
    @SerializedName("video") var video: Video? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("button_color") var buttonColor: String? = null,
    @SerializedName("button_txt") var buttonTxt: String? = null,
    @SerializedName("button_text_color") var buttonTextColor: String? = null,
    @SerializedName("leadform_more_link") var leadformMoreLink: String? = null,
    @SerializedName("slides") var slideImages: List<SlideImage>? = null,
    @SerializedName("leadform_url") var leadformUrl: String? = null
): CommonClass() {

    /**
     * Reads image2. An absent image2, or a null value on it, yields an empty string.
     */
    private val ratioImage9to16: String
        get() {
            return image2?.bgToMatchesDevice ?: ""
        }

    /**
     * Same fallback as above, but reads image1.
     */
    private val ratioImage9to18dot5: String
        get() {
            return image1?.bgToMatchesDevice ?: ""
        }

    val bestRatioBackgroundImage: String
        get() {
            // Any result other than true picks image1's background, so a device that is not 16:9
            // gets image1.
            return when (ScreenUtils.isDeviceRatio16_9) {
                true -> ratioImage9to16
                else -> ratioImage9to18dot5
            }
        }

    /**
     * Ignores screen ratio and always reads the plain image field, or an empty string.
     */
    val landingPopupBackgroundImage: String
        get() {
            return image?.bgToMatchesDevice ?: ""
        }
}
