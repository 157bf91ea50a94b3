/*
 * Wraps a DatePicker in an AlertDialog and keeps the dialog title showing the date currently
 * picked. The constructor builds either a spinner picker inflated from a layout or a plain
 * DatePicker with its calendar view hidden. It registers this helper as the date-change listener,
 * applies the optional min and max bounds, and adds confirm and cancel buttons. show() then
 * displays the dialog. The confirm button hands both this helper and the caller's listener to
 * DatePickerConfirmListener.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Build
import android.view.LayoutInflater
import android.widget.DatePicker
import app.report.stat.DialogClickListener
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import util.DateTimeHelper
import java.util.Calendar

class DatePickerHelper(useSpinner: Boolean, @JvmField val mActivity: Activity, listener: DatePickerDialog.OnDateSetListener?, year: Int, month: Int, day: Int, maxDate: Calendar?, minDate: Calendar?) : DatePicker.OnDateChangedListener {
    @JvmField val dialog: AlertDialog?
    @JvmField val datePicker: DatePicker
    
    /**
     * Secondary constructor that sets useSpinner to false, so the plain DatePicker is created.
     */
    constructor(activity: Activity, listener: DatePickerDialog.OnDateSetListener?, year: Int, month: Int, day: Int, maxDate: Calendar?, minDate: Calendar?) : this(false, activity, listener, year, month, day, maxDate, minDate)
    
    init {
        if (useSpinner) {
            datePicker = LayoutInflater.from(mActivity).inflate(LayoutResourceIds.dialog_date_picker_spinner, null) as DatePicker
        } else {
            datePicker = DatePicker(mActivity)
            datePicker.calendarViewShown = false
        }
        // The month is 0-based, as in Calendar (0 = January). This call also registers
        // onDateChanged as the change listener.
        datePicker.init(year, month, day, this)
        val version = Build.MANUFACTURER
        version.equals("samsung", ignoreCase = true)
        // Each bound is optional, and a null bound leaves the picker's own limit in place. The
        // bounds are applied as epoch milliseconds taken from the given Calendar.
        if (maxDate != null) {
            datePicker.maxDate = maxDate.timeInMillis
        }
        if (minDate != null) {
            datePicker.minDate = minDate.timeInMillis
        }
        val builder = DialogBuilder(mActivity, AppStyles.DatePickerDialogCustom)
        builder.setView(datePicker)
        builder.setPositiveButton(StringResourceIds.confirm, DatePickerConfirmListener(this, listener))
        builder.setNegativeButton(StringResourceIds.cancel, DialogClickListener(6))
        dialog = builder.create()
    }
    
    /**
     * The picker calls this on every change. It builds a Calendar from the picked year, month and
     * day and formats it with the dateformat_yyyyMdE pattern into the dialog title. The dialog
     * field stays null until the end of init, so any change reported before then leaves the title
     * alone. Calendar.getInstance keeps the current time of day, and only the date fields are
     * replaced.
     */
    override fun onDateChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        if (dialog != null) {
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val pattern = mActivity.getString(StringResourceIds.dateformat_yyyyMdE)
            dialog.setTitle(DateTimeHelper.format(calendar, pattern))
        }
    }
    
    fun show() {
        if (dialog != null) {
            dialog.show()
        }
    }
}
