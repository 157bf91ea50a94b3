/*
 * When run, shows a tooltip with the pin-notice message beside the given image view, using the
 * fragment's context. The tooltip closes on a touch inside or outside it without consuming that
 * touch.
 */
package com.dradalia.talsaro.presentation.notice

import android.widget.ImageView
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.StringResourceIds
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import util.ScreenUtils

class PinNoticeTooltipRunnable(private val fragment: NoticeReadFragment, private val anchor: ImageView) : Runnable {

    override fun run() {
        val fragment: NoticeReadFragment = fragment
        // Integer math caps the tooltip width at three quarters of the screen width; for example,
        // a width of 1080 gives 810.
        val tooltip = Tooltip.Builder(fragment.requireContext())
                .anchor(anchor, 0, 0, true)
                .text(StringResourceIds.pin_notice_tool_tip_msg)
                .arrow(true)
                .closePolicy(ClosePolicy.Builder().inside(true).outside(true).consume(false).build())
                .overlay(false)
                .styleId(AppStyles.ToolTipAltStyle)
                .maxWidth(ScreenUtils.screenWidth * 3 / 4)
                .create()
        // Any exception from show is discarded, so a failure just leaves no tooltip on screen.
        try {
            tooltip.show(anchor, Tooltip.Gravity.LEFT, false)
        } catch (e: Exception) {
        }
    }

}
