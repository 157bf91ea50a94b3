/*
 * Handles a successful attendance API response in one of two ways chosen by mode. Mode 0 passes
 * the result to RollbookCalendarViewModelApiAdjustRequestMapClosure. Any other mode reads an
 * AttendanceMemberDetail body, fills the view model's adjustmentMap and, when the view model's
 * calendar is in the current month, publishes today's entry to adjustmentToday.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceMemberDetail
import com.talsaro.data.network.retrofit.ApiSuccess
import java.util.Calendar
import util.DateHelper

class AdjustFormSuccessHandler(viewModel: RollbookCalendarViewModel, mode: Int) :
    ((ApiSuccess<*>) -> kotlin.Any) {

    private var mode = 0
    private lateinit var viewModel: RollbookCalendarViewModel

    init {
        this.mode = mode
        this.viewModel = viewModel
    }

    override fun invoke(result: ApiSuccess<*>) {
        when (mode) {
            0 -> {
                RollbookCalendarViewModelApiAdjustRequestMapClosure.onAdjustRequestMapSuccess(viewModel, result)
            }

            else -> {
                // A null body or a null adjustments list leaves the map untouched. Entries are
                // added or overwritten per key and never cleared, so a later adjustment for the
                // same day replaces an earlier one.
                val model = result.body as AttendanceMemberDetail?

                model?.run {
                    adjustments?.let {
                        for (data in it) {
                            // An entry whose date yields no calendar is skipped; the key is
                            // whatever DateHelper.getDay returns, later looked up by today's day
                            // of month.
                            val day = DateHelper.getCalendar(
                                data.dateAdjusted,
                                "yyyy-MM-dd"
                            )?.run {
                                DateHelper.getDay(this)
                            }

                            day?.let { key ->
                                viewModel.adjustmentMap[key] = data
                            }
                        }
                    }

                    if (DateHelper.isCurrentMonth(viewModel.calendar)) {
                        val calendarToday = Calendar.getInstance()
                        // No entry for today leaves adjustmentToday unchanged.
                        viewModel.adjustmentMap[calendarToday[Calendar.DAY_OF_MONTH]]?.let {
                            viewModel.adjustmentToday.value = it
                        }
                    }
                }
            }
        }
    }
}
