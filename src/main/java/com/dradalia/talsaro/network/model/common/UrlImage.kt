/*
 * Picks the image URL variant that best fits the screen density and scales sizes between that
 * variant and the screen. ScreenInfo.density is rounded into one of three buckets, which drives
 * both.
 */
package com.dradalia.talsaro.network.model.common

import serialization.ApiField
import logging.LogFacade
import util.ScreenInfo

class UrlImage {
    @field:ApiField("xhdpi") @JvmField var xhdpi: String? = null
    @field:ApiField("xxhdpi") @JvmField var xxhdpi: String? = null
    @field:ApiField("xxxhdpi") @JvmField var xxxhdpi: String? = null
    @field:ApiField("downloadedLocalPath") @JvmField var downloadedLocalPath: String? = null

    enum class DPI constructor(val dpi: Int, val density: Float) {
        LDPI(120, 0.75f),   // : low definition
        MDPI(160, 1.0f),    // : medium definition
        HDPI(240, 1.5f),    // : hi definition
        XHDPI(320, 2.0f),   // : extra hi definition
        XXHDPI(480, 3.0f),  // : extra extra hi definition
        XXXHDPI(640, 4.0f); // : extra extra extra hi definition

    }

    /**
     * Density above 3 gives XXXHDPI, above 2 XXHDPI, anything else XHDPI; 2.625 gives XXHDPI. Each
     * read logs the result.
     */
    private val approximationDpi: DPI
        get() {
            var dpi = DPI.XHDPI
            val density = ScreenInfo.density
            if (3.0f < density) {
                dpi = DPI.XXXHDPI
            } else if (2.0f < density) {
                dpi = DPI.XXHDPI
            }
            LogFacade.v("DPI", "density:" + density + ", approximationDpi:" + dpi)
            return dpi
        }

    val bgToMatchesDevice: String?
        get() {
            val dpi = this.approximationDpi
            return when (dpi) {
                // Falls back to the next lower variant present, returning null only if none is
                // set.
                DPI.XXXHDPI -> (this.xxxhdpi) ?: this.xxhdpi ?: this.xhdpi

                DPI.XXHDPI -> this.xxhdpi ?: this.xhdpi

                else -> this.xhdpi
            }
        }

    /**
     * Scales a size meant for the bucket to screen pixels: 30 at density 2.625 gives 30 / 3.0 *
     * 2.625 + 0.5 = 26.75, truncated to 26.
     */
    fun getDensityPixel(value: Int): Int {
        return (value / approximationDpi.density * ScreenInfo.density + 0.5f).toInt()
    }
}
