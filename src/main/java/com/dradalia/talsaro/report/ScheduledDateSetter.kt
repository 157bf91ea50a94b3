/*
 * Stores a picked Calendar as the report activity's scheduled time and updates the comment layout:
 * the date label shows that time and becomes visible, and the picker label turns into underlined
 * text.
 */
package com.dradalia.talsaro.report

import android.graphics.Paint
import android.view.View
import com.classnote.android.release.R
import java.util.Calendar
import util.DateHelper

internal class ScheduledDateSetter(
    private val activity: ReportNormalReadActivity,
) : Function1<Calendar, Unit> {
    override fun invoke(cal: Calendar) {
        activity.let {
            it.scheduledTime = cal
            val bnd = activity.binding.layoutComment
            with(activity) {
                // Passes the time through the GMT conversion before formatting it as a local
                // string.
                bnd.lblScheduledDate.text = DateHelper.getLocalDateString(
                    DateHelper.getGMTDate(cal.time),
                    getString(R.string.date_long_Mdhm),
                )
                bnd.lblSelectDateTime.setCompoundDrawables(null, null, null, null)
                bnd.lblSelectDateTime.text = getString(R.string.change)
                // The OR keeps the label's existing paint flags and adds only the underline.
                bnd.lblSelectDateTime.paintFlags =
                    bnd.lblSelectDateTime.paintFlags or
                    Paint.UNDERLINE_TEXT_FLAG
                bnd.lblScheduledDate.visibility = View.VISIBLE
            }
        }
    }
}
