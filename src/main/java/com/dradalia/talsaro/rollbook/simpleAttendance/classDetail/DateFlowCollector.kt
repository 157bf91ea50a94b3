/*
 * Collects the selected date as epoch milliseconds. For each date it shows the formatted date in
 * the fragment's header, then reloads the children for that date through the view model.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import com.dradalia.talsaro.StringResourceIds
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import util.DateHelper

class DateFlowCollector(
    private val fragment: SimpleAttdClassDetailFragment
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        with(fragment) {
            binding.tvDate.text = getDateString(Date(value))
            // The list is fetched again on every new date, so changing the day refreshes the rows.
            viewModel.getChildrenList()
        }
    }

    private fun getDateString(date: Date): String {
        return fragment.run {
            // The same date pattern resource is used to format the date and is passed with the
            // result to DateHelper.getDateString.
            DateHelper.getDateString(
                DateHelper.format(date, getString(StringResourceIds.dateformat_yyyyMMdd)),
                getString(StringResourceIds.dateformat_yyyyMMdd)
            )
        }
    }
}
