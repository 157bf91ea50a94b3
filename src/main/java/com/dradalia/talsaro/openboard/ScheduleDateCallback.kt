/*
 * Handles a picked date: it stores the chosen time on the activity and switches the comment layout
 * into scheduled mode, showing the formatted date and turning the picker label into an underlined
 * change link.
 */
package com.dradalia.talsaro.openboard

import android.graphics.Paint
import android.view.View

import com.classnote.android.release.R

import util.DateHelper

import java.util.Calendar

internal class ScheduleDateCallback(private val activity: OpenBoardNormalReadActivity) : (Calendar) -> Unit {
    override fun invoke(cal: Calendar) {
        activity.scheduledTime = cal
        val binding = activity.binding.layoutComment
        // The time goes through getGMTDate twice: once on its own, then with the long
        // month-day-hour-minute pattern.
        binding.lblScheduledDate.text = DateHelper.getGMTDate(cal.time).let {
            DateHelper.getGMTDate(
                it, activity.getString(R.string.date_long_Mdhm)
            )
        }
        // Drawables are removed and the underline flag is OR-ed in, so the existing paint flags
        // are kept.
        binding.lblSelectDateTime.setCompoundDrawables(null, null, null, null)
        binding.lblSelectDateTime.text = activity.getString(R.string.change)
        binding.lblSelectDateTime.paintFlags =
            binding.lblSelectDateTime.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.lblScheduledDate.visibility = View.VISIBLE
    }
}
