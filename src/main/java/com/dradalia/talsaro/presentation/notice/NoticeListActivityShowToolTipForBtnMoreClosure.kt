/*
 * Suspending task that shows the pin-notice tooltip beside the more button, built with the
 * activity's close policy and stored on the activity's tooltip field.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import android.widget.ImageView
import com.dradalia.talsaro.R
import it.sephiroth.android.library.xtooltip.Tooltip
import logging.LazyLogFacade
import util.ScreenUtils

internal class NoticeListActivityShowToolTipForBtnMoreClosure(
    private val activity: NoticeListActivity,
    private val btnMore: ImageView,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Skips all work once the activity is finishing or destroyed, so no popup is built for a
        // screen that is going away.
        if (activity.isFinishing || activity.isDestroyed) return

        // A null window token means the button's parent is not attached to a window yet, so the
        // tooltip is only logged, never shown.
        if ((btnMore.parent as? View)?.windowToken != null) {
            // Width is capped at three quarters of the screen: a 1080-pixel-wide screen gives a
            // maxWidth of 1080 * 3 / 4 = 810.
            activity.tooltip = Tooltip.Builder(activity)
                .anchor(btnMore, 0, 0, true)
                .text(R.string.pin_notice_tool_tip_msg)
                .arrow(true)
                .closePolicy(activity.getClosePolicy())
                .overlay(false)
                .styleId(R.style.ToolTipAltStyle)
                .maxWidth(ScreenUtils.screenWidth * 3 / 4)
                .create()
            activity.tooltip?.show(btnMore, Tooltip.Gravity.LEFT, false)
        } else LazyLogFacade.d(activity.TAG) { "btnMore.parent as? View)?.windowToken is null" }
    }
}
