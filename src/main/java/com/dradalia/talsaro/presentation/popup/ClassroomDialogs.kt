/*
 * Offers three ways to show a time-window popup: for a parent, for a teacher, or with a reselect
 * option. Each one branches on oldStyle. When it is true, the call goes to BottomSheetDialog2,
 * which reads the time from its own repository and never receives model. When it is false, a
 * dedicated dialog is built and its time label is filled from model through getTimeForDay. In the
 * new-style path, a tap outside the dialog closes it.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.View
import android.view.Window
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.clients.TimeModel
import com.talsaro.data.model.clients.WeekModel
import com.dradalia.talsaro.StringResourceIds
import app.databinding.EtiquettePopupBinding
import app.databinding.EtiquettePopupTeacherBinding
import app.databinding.EtiquetteReselectBinding
import util.DateHelper
import java.util.Calendar

object ClassroomDialogs {

    /**
     * A null model gives null and a null calendar means today, e.g. a Wednesday calendar returns
     * model.wed. The else branch is reached only if DAY_OF_WEEK falls outside 1..7.
     */
    private fun getTimeForDay(
        model: WeekModel?,
        calendar: Calendar?,
    ): TimeModel? {
        if (model == null) return null
        val date = calendar ?: Calendar.getInstance()
        return when (date[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> model.sun
            Calendar.MONDAY -> model.mon
            Calendar.TUESDAY -> model.tue
            Calendar.WEDNESDAY -> model.wed
            Calendar.THURSDAY -> model.thu
            Calendar.FRIDAY -> model.fri
            Calendar.SATURDAY -> model.sat
            else -> null
        }
    }

    fun showParentDialog(
        context: Context,
        oldStyle: Boolean,
        model: WeekModel?,
        calendar: Calendar? = null,
    ) {
        if (oldStyle) {
            val dialog = BottomSheetDialog2(context, calendar)
            dialog.show()
        } else {
            val dialog = EtiquetteParentDialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(true)
            // The cast assumes EtiquetteParentDialog exposes an EtiquettePopupBinding. Any other
            // binding type throws ClassCastException.
            val binding = dialog.binding as EtiquettePopupBinding
            val time = getTimeForDay(model, calendar)
            // If the day has no time, the label keeps its layout text. If it has one, start and
            // end must be non-null H:mm:ss strings, shown as H:mm, e.g. "18:00:00" becomes
            // "18:00".
            time?.let { binding.lblEtiquetteTime.text = ViewUtils.getString(
                StringResourceIds.time_to_time,
                DateHelper.format(
                    DateHelper.parse(time.start_time!!, "H:mm:ss"),
                    "H:mm",
                ),
                DateHelper.format(DateHelper.parse(time.end_time!!, "H:mm:ss"), "H:mm"),
            ) }
            binding.lblClose.setOnClickListener(View.OnClickListener { v: View? -> dialog.dismiss() })
            dialog.show()
        }
    }

    fun showReselectDialog(
        context: Context,
        oldStyle: Boolean,
        model: WeekModel?,
        calendar: Calendar? = null,
        onReselect: (() -> Unit)? = null,
    ) {
        if (oldStyle) {
            // This lambda is always non-null, so the old sheet shows its reselect button even when
            // onReselect is null. Tapping the button then only closes the sheet.
            val listener: () -> Unit = { onReselect?.invoke() }
            BottomSheetDialog2(context, calendar, true, listener).show()
        } else {
            val dialog = EtiquetteReselectDialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(true)
            val binding = dialog.binding as EtiquetteReselectBinding
            val time = getTimeForDay(model, calendar)
            time?.let { binding.lblEtiquetteTime.text = ViewUtils.getString(
                StringResourceIds.time_to_time,
                DateHelper.format(
                    DateHelper.parse(time.start_time!!, "H:mm:ss"),
                    "H:mm",
                ),
                DateHelper.format(DateHelper.parse(time.end_time!!, "H:mm:ss"), "H:mm"),
            ) }
            binding.lblClose.setOnClickListener(View.OnClickListener { v: View? -> dialog.dismiss() })
            // The caller's callback runs before the dialog is dismissed, the same order as in the
            // old-style sheet.
            binding.lblReselectTime.setOnClickListener(
                View.OnClickListener { v: View? ->
                    onReselect?.invoke()
                    dialog.dismiss()
                },
            )
            dialog.show()
        }
    }

    fun showTeacherDialog(
        context: Context,
        oldStyle: Boolean,
        model: WeekModel?,
        calendar: Calendar? = null,
    ) {
        if (oldStyle) {
            // Like the other two, this passes the calendar on to the old-style sheet.
            val dialog = BottomSheetDialog2(context, calendar)
            dialog.show()
        } else {
            // The teacher variant has no reselect action, and only the close label is wired.
            val dialog = EtiquetteTeacherDialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(true)
            val binding = dialog.binding as EtiquettePopupTeacherBinding
            val time = getTimeForDay(model, calendar)
            time?.let { binding.lblEtiquetteTime.text = ViewUtils.getString(
                StringResourceIds.time_to_time,
                DateHelper.format(
                    DateHelper.parse(time.start_time, "H:mm:ss"),
                    "H:mm",
                ),
                DateHelper.format(DateHelper.parse(time.end_time, "H:mm:ss"), "H:mm"),
            ) }
            binding.lblClose.setOnClickListener(View.OnClickListener { v: View? -> dialog.dismiss() })
            dialog.show()
        }
    }
}
