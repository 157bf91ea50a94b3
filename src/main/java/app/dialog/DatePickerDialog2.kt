/*
 * Bottom sheet month picker: a DatePicker with its day spinner hidden and a maximum date of today.
 * calendar holds the selection; init seeds it and the picker from a timestamp, and onDateChanged
 * keeps it in step with the spinners. The confirm button passes this dialog and the same calendar
 * instance to onDateSet and does not dismiss it, leaving that to the caller.
 */
package app.dialog

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.DatePicker
import app.databinding.BottomsheetDatepickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import util.DateHelper

class DatePickerDialog2(
        context: Context,
        timeInMillis: Long,
        onDateSet: (dialog: BottomSheetDialog, date: Calendar) -> Unit
) : LifecycleBottomSheetDialog(context, AppStyles.BottomSheet_Dialog), DatePicker.OnDateChangedListener {
    val binding = BottomsheetDatepickerBinding.inflate(layoutInflater)
    val calendar: Calendar = getInstance()

    init {
        binding.datePicker.maxDate = DateHelper.getDateToday("yyyy-MM-dd").time

        // <editor-fold desc="Hide day view">
        val daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android")
        val dayPicker = binding.datePicker.findViewById<View>(daySpinnerId)
        dayPicker.visibility = View.GONE
        // </editor-fold>

        binding.btnConfirm.setOnClickListener {
            // The live calendar is passed, not a copy, so later picker changes still alter it.
            onDateSet(this@DatePickerDialog2, calendar)
        }

        setContentView(binding.root)
        init(timeInMillis)
    }

    fun init(timeInMillis: Long) {
        // Hours and minutes stay as in timeInMillis. The day still comes from it even though its
        // spinner is hidden, and MONTH is zero-based, e.g. March is 2, as DatePicker.init expects.
        calendar.timeInMillis = timeInMillis
        binding.datePicker.init(
                calendar.get(YEAR),
                calendar.get(MONTH),
                calendar.get(DAY_OF_MONTH),
                this@DatePickerDialog2
        )
    }

    override fun onDateChanged(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Only the date fields change; the time of day seeded by init is kept.
        calendar.set(YEAR, year)
        calendar.set(MONTH, month)
        calendar.set(DAY_OF_MONTH, dayOfMonth)
    }
}
