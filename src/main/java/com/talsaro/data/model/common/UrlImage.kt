/*
 * Gson-mapped image URLs per density bucket; picks the URL for the device's density, falling back
 * to lower buckets when null, and rescales bucket sizes to the real density.
 */
package com.talsaro.data.model.common

import com.google.gson.annotations.SerializedName
import util.NavigationBarUtils
import util.ScreenUtils

class UrlImage {
    enum class DPI(val dpi: Int, val density: Float) {
        LDPI(120, 0.75f),
        MDPI(160, 1.0f),
        HDPI(240, 1.5f),
        XHDPI(320, 2.0f),
        XXHDPI(480, 3.0f),
        XXXHDPI(640, 4.0f)
    }

    @SerializedName("downloadedLocalPath")
    var downloadedLocalPath: String? = null

    @SerializedName("xhdpi")
    var xhdpi: String? = null

    @SerializedName("xxhdpi")
    var xxhdpi: String? = null

    @SerializedName("xxxhdpi")
    var xxxhdpi: String? = null

    private fun getApproximationDpi(): DPI {
        val screenDensity = NavigationBarUtils.getDensity(ScreenUtils.appContext)
        // Comparisons are strict, so exactly 3.0 gives XXHDPI and 2.0 or below gives XHDPI.
        return if (3.0f < screenDensity) {
            DPI.XXXHDPI
        } else if (2.0f < screenDensity) {
            DPI.XXHDPI
        } else {
            DPI.XHDPI
        }
    }

    val bgToMatchesDevice: String?
        get() = when (getApproximationDpi()) {
            DPI.XXXHDPI -> xxxhdpi ?: (xxhdpi ?: xhdpi)
            DPI.XXHDPI -> xxhdpi ?: xhdpi
            else -> xhdpi
        }

    fun getDensityPixel(originalPixel: Int): Int {
        val dpi = getApproximationDpi()
        // Converts to dp at the bucket density, then to device pixels, rounding by adding 0.5 then
        // truncating; e.g. 300 at 2.75 (XXHDPI) gives 300/3*2.75+0.5 → 275.
        return (((originalPixel) / dpi.density) * NavigationBarUtils.getDensity(ScreenUtils.appContext) + 0.5f).toInt()
    }
}
