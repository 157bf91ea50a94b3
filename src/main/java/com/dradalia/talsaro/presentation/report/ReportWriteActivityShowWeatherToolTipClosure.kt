/*
 * Suspend closure that shows a weather info tooltip to the right of the weather icon when the
 * activity is alive and the icon is visible, then sets weatherTooltipSkipped.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.StringResourceIds
import it.sephiroth.android.library.xtooltip.Tooltip
import util.ScreenUtils

internal class ReportWriteActivityShowWeatherToolTipClosure(
    private val activity: ReportWriteActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (activity.isFinishing || activity.isDestroyed) return

        val b = activity.binding
        // 날씨 아이콘이 보일 때만 안내 툴팁 표시
        if (b.imgWeather.visibility == View.VISIBLE) {
            Tooltip.Builder(activity)
                .anchor(b.imgWeather, 0, 0, true)
                .text(StringResourceIds.selected_wether_info)
                .arrow(true)
                .closePolicy(activity.getClosePolicy())
                .overlay(false)
                .styleId(AppStyles.ToolTipAltStyle)
                .maxWidth(ScreenUtils.screenWidth * 3 / 4)
                .create()
                .show(b.imgWeather, Tooltip.Gravity.RIGHT, false)

            // Set only after showing, so a hidden icon leaves the flag unchanged.
            activity.weatherTooltipSkipped = true
        }
    }
}
