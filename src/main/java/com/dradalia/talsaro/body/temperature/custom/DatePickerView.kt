/*
 * Shows a calendar picker as an overlay that slides in and out. Data binding sets the date and its
 * limits, or Kotlin calls the setters directly; show() and close() animate the content panel and
 * then change the background's visibility after a 500 ms delay. The overridden isShown() reads
 * that background, so it reports the panel as open only once the delayed step has run. On confirm,
 * the picker's current year, month and day go to the bound listener, and the panel closes.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.DatePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import app.databinding.DatePickerBinding
import com.talsaro.common.ext.delayOnLifecycle
import com.dradalia.talsaro.AnimResourceIds
import java.util.Calendar
import util.DateHelper

/**
 * Maps each XML attribute to its setter, so layouts can bind the date, the min and max dates and
 * the confirm callback.
 */
@BindingMethods(
    BindingMethod(type = DatePickerView::class, attribute = "date", method = "setDate"),
    BindingMethod(type = DatePickerView::class, attribute = "min_date", method = "setMinDate"),
    BindingMethod(type = DatePickerView::class, attribute = "max_date", method = "setMaxDate"),
    BindingMethod(type = DatePickerView::class, attribute = "onConfirmClick", method = "setOnConfirmClickListener"),
)
class DatePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DatePickerBinding = DatePickerBinding.inflate(LayoutInflater.from(context), this, true)

    private var calendar: Calendar = Calendar.getInstance()

    init {
        with(binding) {
            // Starts the picker on the current date; the null listener means moving the wheels
            // triggers no callback until confirm is tapped.
            datePicker.init(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], null)
            bottomEmptyView.setOnClickListener {
                close()
            }
        }
    }

    fun close() {
        // The animation runs only if the content panel counts as shown, so a second close on a
        // hidden panel does nothing.
        with(binding.viewDatePickerContentConstraintLayout.takeIf { it.isShown }) {
            this?.apply {
                startAnimation(AnimationUtils.loadAnimation(context, AnimResourceIds.slide_out_to_top))
                // Hide the background once the slide-out animation has had time to run
                binding.viewDatePickerBackgroundConstraintLayout.delayOnLifecycle(500L) {
                    binding.viewDatePickerBackgroundConstraintLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reads the background's visibility rather than using View's own check, so it changes only
     * after the delayed step in show() or close() has run.
     */
    override fun isShown(): Boolean {
        return binding.viewDatePickerBackgroundConstraintLayout.visibility == View.VISIBLE
    }

    fun setDate(date: String) {
        // If parsing with the "yyyy-MM-dd" pattern returns null, the picker falls back to today
        // instead of keeping its previous date.
        this.calendar = DateHelper.getCalendar(date, "yyyy-MM-dd") ?: Calendar.getInstance()
        // The Calendar month is zero-based, which is the form updateDate expects, so it passes
        // through unchanged.
        binding.datePicker.updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    }

    fun setMaxDate(maxDate: Long?) {
        // A null leaves the picker's current maximum in place.
        maxDate?.let { binding.datePicker.maxDate = it }
    }

    fun setMinDate(minDate: Long) {
        binding.datePicker.minDate = minDate
    }

    /**
     * Reuses the date-change callback as a confirm callback, so the month it gets from the picker
     * is zero-based.
     */
    fun setOnConfirmClickListener(onDateChangedListener: DatePicker.OnDateChangedListener) {
        binding.confirmTextView.setOnClickListener {
            val datePicker = binding.datePicker
            onDateChangedListener.onDateChanged(datePicker, datePicker.year, datePicker.month, datePicker.dayOfMonth)
            close()
        }
    }

    fun show() {
        // Mirrors close(): the slide-in starts only when the content panel isn't already shown.
        with(binding.viewDatePickerContentConstraintLayout.takeIf { !it.isShown }) {
            this?.apply {
                startAnimation(AnimationUtils.loadAnimation(context, AnimResourceIds.slide_in_from_top))
                binding.viewDatePickerBackgroundConstraintLayout.delayOnLifecycle(500L) {
                    binding.viewDatePickerBackgroundConstraintLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object

}
