/*
 * Holds up to four background image URLs read by Gson and picks the one that fits the device's
 * screen density: getBgToMatchesDevice maps ScreenUtils.density to a DPI bucket, then falls back
 * from the densest URL to lower ones when one is null.
 */
package com.talsaro.data.model.clients

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import util.ScreenUtils

data class MainSkinUrlImage(
    @SerializedName("x1")  var x1: String? = null,
    @SerializedName("x2")  var x2: String? = null,
    @SerializedName("x3")  var x3: String? = null,
    @SerializedName("x4")  var x4: String? = null
):CommonClass(){

    private fun getApproximationDpi(): DPI {
        val deviceDpi: Float = ScreenUtils.density
        var approximationDpi: DPI = DPI.XHDPI

        // Density 3.5 gives XXXHDPI and 2.5 gives XXHDPI; exactly 3.0 or 2.0 falls to the lower
        // bucket, and anything up to 2.0 stays XHDPI.
        if (3.0f < deviceDpi) {
            approximationDpi = DPI.XXXHDPI
        }else if (2.0f < deviceDpi) {
            approximationDpi = DPI.XXHDPI
        }

        return approximationDpi
    }

    /** @return 실제 배경으로 표시 되어야할 url */
    fun getBgToMatchesDevice(): String? {
        val dpi: DPI = getApproximationDpi()
        when (dpi) {
            DPI.XXXHDPI -> {
                return x4 ?: (x3 ?: x2)
            }

            DPI.XXHDPI -> {
                return x3 ?: x2
            }

            else -> {
                // x1 is never chosen here.
                return x2
            }
        }
    }

    /** 단말 화면에 적은 dpi by 화면비율*/
    enum class DPI(val dpi:Int,val density:Float) {
        XHDPI(320, 2.0f),
        XXHDPI(480, 3.0f),
        XXXHDPI(640, 4.0f)
    }
}
