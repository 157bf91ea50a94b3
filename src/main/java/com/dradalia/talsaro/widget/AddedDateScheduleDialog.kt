package com.dradalia.talsaro.widget

import android.content.Context
import java.util.Calendar

/**
 * The medication request's scheduled-send popup: the recommended times are laid on the medication
 * day the screen has chosen (today plus [reArrangeCalendar]'s days) instead of today.
 */
class AddedDateScheduleDialog(
    activityContext: Context,
    useAltSchedule: Boolean,
    seed: Long,
    showQuestionMark: Boolean,
    timeText: String?,
    onConfirmListener: (Calendar) -> Any?
) : ScheduleSettingDialog(
    activityContext,
    useAltSchedule,
    seed,
    showQuestionMark,
    timeText = timeText,
    onConfirmListener = { onConfirmListener(it) }
) {
    /** Days after today of the chosen medication day; 0 (today) until the screen picks one. */
    private var addedDays: Int = 0

    /** Moves the recommended times to the day [addedDays] after today, keeping a custom time. */
    fun reArrangeCalendar(addedDays: Int) {
        this.addedDays = addedDays
        recommendedTimes = createRecommendedTimes(false)
    }

    override fun initDate(cal: Calendar): Calendar {
        cal.add(Calendar.DATE, addedDays)
        return super.initDate(cal)
    }
}
