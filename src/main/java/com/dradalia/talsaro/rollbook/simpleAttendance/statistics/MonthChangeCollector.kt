package com.dradalia.talsaro.rollbook.simpleAttendance.statistics

import androidx.core.view.isVisible
import com.dradalia.talsaro.R
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import util.DateHelper
import util.DateTimeHelper

class MonthChangeCollector(private val fragment: SimpleAttdStatisticsFragment) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // The initial value of -1 is skipped, so no request runs before a real date is set.
        if (value > 0) {
            // The next-month arrow is hidden when the selected month is the current month (whatever
            // its day), so the user cannot move into future months.
            fragment.binding.ivNextMonth.isVisible = DateHelper.getMonthDiff(Calendar.getInstance(), Calendar.getInstance().apply {
                timeInMillis = value
            }) != 0

            fragment.binding.tvMonth.text =
                DateTimeHelper.convertFormat(
                    fragment.viewModel.currentDate,
                    fragment.getString(R.string.dateformat_iso_8601_yyyyMM),
                    fragment.getString(R.string.date_long_yM)
                )
            // Every new month value triggers a fresh fetch.
            fragment.viewModel.getStatistics()
        }
    }
}
