package com.dradalia.talsaro.rollbook.simpleAttendance.statistics

import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatistics
import com.dradalia.talsaro.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Renders each non-null statistics emission: the registered-children count, the per-member rows
 * through the fragment's adapter, and the present and absence totals. A null value changes
 * nothing.
 */
class StatisticsCollector(private val fragment: SimpleAttdStatisticsFragment) : FlowCollector<SimpleAttendanceStatistics?> {
    override suspend fun emit(value: SimpleAttendanceStatistics?) {
        value?.let {
            fragment.binding.tvChildCnt.text = fragment.getString(
                R.string.rollbook_registered_in_attendance, it.children.size
            )
            // The count label and the adapter both read children, so the two always agree.
            fragment.statisticsAdapter.setData(value.children)
            // The month's totals head the present and absence columns.
            fragment.binding.tvPresent.text = "${fragment.getString(R.string.rollbook_status_attendance)} ${it.totalPresent}"
            fragment.binding.tvAbsence.text = "${fragment.getString(R.string.rollbook_status_absence)} ${it.totalAbsence}"
        }
    }
}
