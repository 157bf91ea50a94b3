/*
 * Gson target for a popup ad creative that also chooses a background image for the screen.
 * getBestRatioBackgroundImage asks ScreenInfo for the device ratio and returns the
 * bgToMatchesDevice string from image2 or image1, while getLandingPopupBackgroundImage uses image.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass
import com.talsaro.data.model.common.UrlImage

import util.ScreenInfo

class CreativePopup : CommonClass() {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("image")
    var image: UrlImage? = null

    @SerializedName("image1")
    var image1: UrlImage? = null

    @SerializedName("image2")
    var image2: UrlImage? = null

    @SerializedName("video")
    var video: Video? = null

    @SerializedName("link")
    var link: String? = null

    @SerializedName("category")
    var category: String? = null

    @SerializedName("button_text")
    var buttonText: String? = null

    @SerializedName("button_text_color")
    var buttonTextColor: String? = null

    @SerializedName("button_color")
    var buttonColor: String? = null

    @SerializedName("never_show_days")
    var neverShowDays: Int = 0

    fun getBestRatioBackgroundImage(): String? {
        // A 16:9 device gets image2 and any other ratio gets image1; a missing image yields "", so
        // this never returns null.
        return if (ScreenInfo.isDeviceRatio16_9()) getRatioImage9to16() else getRatioImage9to18dot5()
    }

    /**
     * 기종별 배경화면
     * 9:16 비율 대응.
     */
    private fun getRatioImage9to16(): String {
        return image2?.bgToMatchesDevice ?: ""
    }

    /**
     * 기종별 배경화면
     * 9:18.5 비율 대응.
     */
    private fun getRatioImage9to18dot5(): String {
        return image1?.bgToMatchesDevice ?: ""
    }

    /**
     * 기종별 배경화면(기본)
     */
    fun getLandingPopupBackgroundImage(): String? {
        return image?.bgToMatchesDevice ?: ""
    }

    fun isVisibleButton(): Boolean {
        // Both button text and link must be non-empty; null or "" in either one hides the button.
        return !buttonText.isNullOrEmpty() && !link.isNullOrEmpty()
    }

    fun isVisibleNeverShowDays(): Boolean {
        // The default 0, used when the key is absent, and any negative value both give false.
        return this.neverShowDays > 0
    }
}
