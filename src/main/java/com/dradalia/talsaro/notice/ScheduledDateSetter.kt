/*
 * Records a chosen date-time on the activity and updates its comment layout to show that date,
 * turning the select label into an underlined text-only link.
 */
package com.dradalia.talsaro.notice

import android.graphics.Paint
import android.view.View
import com.classnote.android.release.R
import java.util.Calendar
import utils.DateUtils

/**
 * As a function from Calendar to Unit, an instance can be passed wherever such a date callback is
 * expected.
 */
class ScheduledDateSetter(private val activity: NoticeNormalReadActivity) : (Calendar) -> Unit {
    override fun invoke(cal: Calendar) {
        activity.scheduledCalendar = cal
        activity.binding.layoutComment.apply {
            // Convert to GMT first, then format with the long month/day/hour/minute pattern
            lblScheduledDate.text = DateUtils.getGMTDate(
                DateUtils.getGMTDate(cal.time),
                activity.getString(R.string.date_long_Mdhm)
            )
            // Passing null for all four sides removes any icons, leaving only text.
            lblSelectDateTime.setCompoundDrawables(null, null, null, null)
            lblSelectDateTime.text = activity.getString(R.string.change)
            // OR keeps the label's existing paint flags and adds underlining.
            lblSelectDateTime.paintFlags = lblSelectDateTime.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            lblScheduledDate.visibility = View.VISIBLE
        }
    }
}
