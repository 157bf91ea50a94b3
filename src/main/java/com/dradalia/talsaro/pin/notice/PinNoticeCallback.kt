/*
 * Routes one untyped result into PinNoticeSettingViewModel by a fixed kind code. API success and
 * failure results go to the view model's handlers. A picked Calendar is split into end fields and
 * a formatted display text.
 */
package com.dradalia.talsaro.pin.notice

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.StringResourceIds
import java.util.Calendar
import util.DateTimeHelper

/**
 * Callback of the view model; [kind] selects whether it handles a pin or unpin API result
 * or a time or date picked for the pin end.
 */
class PinNoticeCallback(private val viewModel: PinNoticeSettingViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Each branch's cast throws ClassCastException if the result does not match the kind; any
        // kind other than 0 to 4 is treated as a picked date.
        when (kind) {
            0 -> viewModel.onSetPinNoticeSuccess(result as ApiSuccess<*>)
            1 -> viewModel.onSetPinNoticeFailure(result as ApiFailure)
            2 -> viewModel.onUnSetPinNoticeSuccess(result as ApiSuccess<*>)
            3 -> viewModel.onUnSetPinNoticeFailure(result as ApiFailure)
            4 -> {
                val calendar = result as Calendar
                viewModel.endHour = calendar.get(Calendar.HOUR_OF_DAY)
                viewModel.endMin = calendar.get(Calendar.MINUTE)
                viewModel.endTimeText.value = viewModel.formatEndTime(calendar)
            }
            else -> {
                val calendar = result as Calendar
                viewModel.endYear = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so a pick in March stores 2.
                viewModel.endMonth = calendar.get(Calendar.MONTH)
                viewModel.endDay = calendar.get(Calendar.DAY_OF_MONTH)
                viewModel.endDateText.value =
                    DateTimeHelper.format(calendar, viewModel.context.getString(StringResourceIds.date_short_yMdE))
            }
        }
    }
}
