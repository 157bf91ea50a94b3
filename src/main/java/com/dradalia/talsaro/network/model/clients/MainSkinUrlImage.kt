/*
 * Holds up to four image URLs under the keys "x1" to "x4" and picks one by screen density. The
 * density maps to a DPI level, and that level selects a URL, falling back to lower ones when
 * higher ones are null; x1 is never returned.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

import logging.LogFacade
import util.ScreenInfo

data class MainSkinUrlImage(
        @JvmField
        @SerializedName("x1")
        var x1: String? = null,
        @JvmField
        @SerializedName("x2")
        var x2: String? = null,
        @JvmField
        @SerializedName("x3")
        var x3: String? = null,
        @JvmField
        @SerializedName("x4")
        var x4: String? = null
) : CommonClass() {

    /**
     * Density above 3 gives XXXHDPI, above 2 gives XXHDPI and anything else gives XHDPI, so
     * exactly 3.0 gives XXHDPI and 1.5 gives XHDPI. The level is recomputed and logged on each
     * read.
     */
    private val approximationDpi: DPI get() {
        val density = ScreenInfo.density
        var approximationDpi = DPI.XHDPI

        if (3f < density) {
            approximationDpi = DPI.XXXHDPI
        } else if (2f < density) {
            approximationDpi = DPI.XXHDPI
        }


        LogFacade.v("DPI", "density:$density, approximationDpi:$approximationDpi")

        return approximationDpi
    }

    // 디바이스에 맞다고 판단된 dpi를 기준으로 url 값을 가져 온다.
    fun getBgToMatchesDevice() : String? {
        return when (approximationDpi) {
            DPI.XXHDPI -> x3 ?: x2
            DPI.XXXHDPI -> x4 ?: x3 ?: x2
            else -> x2
        }
    }


    enum class DPI constructor(val dpi: Int, val density: Float) {
        XHDPI(320, 2f),

        XXHDPI(480, 3f),

        XXXHDPI(640, 4f)
    }
}
