/*
 * Bundles four unrelated deferred actions selected by label. Each one reads its own meaning into
 * target, loop and initialDelay through casts, so a wrong type for a label throws
 * ClassCastException. The result is Unit, a post-detail side effect or a log message string.
 */
package com.dradalia.talsaro.ads.custom

import android.view.View
import app.databinding.BenefitQuestionAlarmBinding
import com.dradalia.talsaro.presentation.community.post.detail.AlreadyReported
import com.dradalia.talsaro.presentation.community.post.detail.OnMoveReport
import com.dradalia.talsaro.presentation.community.post.detail.PostDetailSideEffect
import com.dradalia.talsaro.presentation.community.post.detail.PostDetailViewModel
import com.dradalia.talsaro.presentation.community.post.detail.ReportTarget
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.rollbook.qr.RollbookCalendarViewModel
import java.util.Calendar
import logging.LazyLogFacade
import util.DateTimeHelper

class BenefitQuestionDeferredAction(
    private val target: Any?,
    private val loop: Boolean,
    private val initialDelay: Any?,
    private val label: Int
) : (() -> Any?) {

    /**
     * Takes the same fields with loop first and reorders them into the primary constructor.
     */
    constructor(loop: Boolean, target: Any?, initialDelay: Any?, label: Int) : this(target, loop, initialDelay, label)

     override fun invoke(): Any? = when (label) {
        0 -> {
            // This step only ever hides the view, while the layout flag follows loop in both
            // cases.
            if (!this.loop) {
                (this.target as BenefitQuestionAlarmBinding).includedDeviceAlarmEnable.root.visibility = View.GONE
            }
            (this.initialDelay as BenefitQuestionAlarmSettingLayout).isAlarmEnableShown = this.loop
            Unit
        }

        1 -> {
            val sideEffect = this.target as PostDetailSideEffect
            if (this.loop) {
                val reportTarget = sideEffect as ReportTarget
                // A null id on the report target falls back to the postId of the view model passed
                // as initialDelay.
                OnMoveReport(reportTarget.type, reportTarget.id ?: (this.initialDelay as PostDetailViewModel).postId)
            } else {
                // Without loop, the same target type gives AlreadyReported instead of a move to
                // the report screen.
                AlreadyReported(
                    (sideEffect as ReportTarget).type
                )
            }
        }

        2 -> {
            val item = this.target as CenterMenuItem
            item.setOnoff(true)
            item.isSimpleAttendance = this.loop
            val onMenuItemChanged = (this.initialDelay as AdminMenuActivity).onMenuItemChanged
            // The item is switched on even when no onMenuItemChanged listener is set, in which
            // case nothing is notified.
            onMenuItemChanged?.invoke(item)
            Unit
        }

        else -> {
            val viewModel = this.target as RollbookCalendarViewModel
            val onResume = viewModel.onResume
            val dateString = viewModel.getDateString()
            // A null calendar appears as "null" in the message rather than as a formatted date,
            // and any label other than 0, 1 or 2 ends up here.
            val calendar = this.initialDelay as Calendar?
            "refresh, onResume:" + onResume + ", cal:" + dateString + ", hasNotificationId:" + this.loop +
                ", targetCalendar:" + (calendar?.let { DateTimeHelper.format(it, "yyyy-MM-dd") }) +
                " by " + LazyLogFacade.getCallerInfo(Pair(3, 2))
        }
    }
}
