/*
 * Applies the date confirmed in the bottom sheet. A blocked month reverts the selection. Otherwise
 * the date views refresh, the list reloads and scrolling returns to the top.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.R
import util.DateHelper

internal class ReportListActivityOnClickDateBottomConfirmClosure1x1(
    private val activity: ReportListActivity,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A null selectedCalendar counts as not blocked and goes on to the refresh path.
        if (activity.selectedCalendar?.let { activity.isBlockedMonth(it) } == true) {
            // Restore the calendar from the month shown in the empty view
            activity.selectedCalendar = DateHelper.getCalendar(
                activity.binding.tvEmptyDateMonth.text.toString(),
                activity.getString(R.string.date_long_yM)
            )
            // Returning here leaves the date views and the list as they were.
            return
        }
        // The views are updated before reloading, so the list loads for the newly confirmed date.
        activity.updateDateViews()
        activity.reloadList()
        // 스크롤을 시작위치로
        activity.binding.recyclerview.scrollToPosition(0)
    }
}
