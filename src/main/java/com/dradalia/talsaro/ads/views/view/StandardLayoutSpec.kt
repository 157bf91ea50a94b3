/*
 * Holds a banner's measured pixel size and derives layout values from it, scaled against fixed
 * design dimensions. magnification is the height in dp divided by 82, and it scales the start
 * margin.
 */
package com.dradalia.talsaro.ads.views.view

import util.DisplayUtils
import logging.LazyLogFacade
import kotlin.math.roundToInt

data class StandardLayoutSpec(
    val widthPx: Int,
    val heightPx: Int,
) {
    private val bannerSize: Pair<Int, Int> = Pair(343, 86)
    private val backgroundWidth = Pair(360.0F, 43.0F)
    private val startMargin: Int = 63

    /**
     * For example, a height of 123 dp gives a magnification of 1.5. Because this is a var, later
     * changes to it change what getStartMarginPx returns.
     */
    var magnification: Float = DisplayUtils.px2dp(heightPx) / 82.0F

    init {
        LazyLogFacade.verbose("BannerMotionImageView") {
            StringBuilder()
                .apply {
                    append("[motion_banner] magnification : ")
                    append(magnification)
                    append(" widthPx: ")
                    append(widthPx)
                    append(" heightPx: ")
                    append(heightPx)
                    append(" widthDp: ")
                    append(DisplayUtils.px2dp(widthPx))
                    append(" heightDp: ")
                    append(DisplayUtils.px2dp(heightPx))
                }
                .toString()
        }
    }

    fun getBackgroundWidth(measuredSizePx :Int): Int {
        // This scales by 360/43, so a measured 86 px gives 720.
        return ((backgroundWidth.first * measuredSizePx) / backgroundWidth.second).roundToInt()
    }

    fun getBannerHeight(measuredWidth: Int, measuredHeight: Int): Int {
        // Integer division keeps the 343:86 ratio, so a width of 686 gives 172, and the result is
        // then capped at measuredHeight.
        val h = (measuredWidth * bannerSize.second) / bannerSize.first
        return h.coerceAtMost(measuredHeight)
    }

    /**
     * Adds the 63 dp margin, scaled by magnification, to half of widthPx. The halving uses integer
     * division, so an odd width loses half a pixel.
     */
    fun getStartMarginPx(): Int =
        (((DisplayUtils.dp2px(startMargin) * magnification) + (widthPx / 2)).roundToInt())
            .also { LazyLogFacade.verbose("BannerMotionImageView") { "[motion_banner] startMarginPx : $it" } }
}
