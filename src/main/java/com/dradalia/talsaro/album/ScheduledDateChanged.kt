/*
 * Reacts to a picked schedule date by storing the Calendar on the activity and showing it
 * formatted in the comment layout. It also turns the select-date label into an underlined change
 * link and makes the scheduled-time row visible.
 */
package com.dradalia.talsaro.album

import android.graphics.Paint
import android.view.View
import com.classnote.android.release.R
import java.util.Calendar
import util.DateHelper

internal class ScheduledDateChanged(private val activity: AlbumNormalReadActivity) : (Calendar) -> Unit {
    override fun invoke(cal: Calendar) {
        activity.scheduledTime = cal
        activity.binding.layoutComment.lblScheduledDate.text =
            DateHelper.getGMTDate(DateHelper.getGMTDate(cal.time), activity.getString(R.string.date_long_Mdhm))
        with(activity.binding.layoutComment.lblSelectDateTime) {
            setCompoundDrawables(null, null, null, null)
            text = activity.getString(R.string.change)
            // The OR keeps any paint flags already set and adds the underline.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        activity.binding.layoutComment.layoutScheduledTime.visibility = View.VISIBLE
    }
}
