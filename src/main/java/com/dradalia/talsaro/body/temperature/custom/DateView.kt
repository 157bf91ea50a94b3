/*
 * Shows one date as a long formatted line and can add a drop-down icon and a "today" action. Data
 * binding or callers set the date string, the flags for the icon and for "today", and the click
 * listeners for the date and for "today". Each setter acts on its own child view, and the view
 * keeps no state of its own.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import app.databinding.DateViewBinding
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import androidx.core.content.ContextCompat
import app.binding.setVisibleIf
import util.DateHelper
import util.DateTimeHelper

/**
 * Binds the XML attributes for the date, the icon, "today" and the two click callbacks to the
 * setters below.
 */
@BindingMethods(
    BindingMethod(type = DateView::class, attribute = "date", method = "setDate"),
    BindingMethod(type = DateView::class, attribute = "icon_visible", method = "setDatePickerIconVisible"),
    BindingMethod(type = DateView::class, attribute = "today_visible", method = "setTodayVisible"),
    BindingMethod(type = DateView::class, attribute = "onDateClick", method = "setOnDateClickListener"),
    BindingMethod(type = DateView::class, attribute = "onTodayClick", method = "setOnTodayClickListener"),
)
class DateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DateViewBinding = DateViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDate(date: String) {
        // Parses the input as "yyyy-MM-dd" and formats it with the date_long_yMdE2 string resource
        // as the pattern.
        binding.dateTextView.text = DateTimeHelper.format(DateHelper.getCalendar(date, "yyyy-MM-dd"), StringResourceIds.date_long_yMdE2)
    }

    fun setDatePickerIconVisible(visible: Boolean) {
        // Only the end-side drawable is set, and the other three slots are always cleared, so
        // hiding the icon leaves the text with no compound drawables.
        binding.dateTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, if (visible) ContextCompat.getDrawable(context, DrawableResourceIds.vic_arrow_drop_down_20dp_n500) else null, null)
    }

    fun setOnDateClickListener(onClickListener: OnClickListener) {
        binding.dateTextView.setOnClickListener(onClickListener)
    }

    fun setOnTodayClickListener(onClickListener: OnClickListener) {
        binding.todayTextView.setOnClickListener(onClickListener)
    }

    fun setTodayVisible(visible: Boolean) {
        // The divider and the "today" label are toggled together, so the divider never shows on
        // its own.
        binding.dividerView.setVisibleIf(visible)
        binding.todayTextView.setVisibleIf(visible)
    }

}
