/*
 * Handles the date picked in the meal write screen. It logs an analytics click named for create or
 * edit mode. If the picker is still shown, it stores the date as yyyy-MM-dd in the header date
 * view's tag, sets the view model's write mode to 2 and requests the meal for that date.
 */
package com.dradalia.talsaro.meal

import android.app.DatePickerDialog
import android.widget.DatePicker
import analytics.GoogleAnalyticsTracker
import util.DateTimeHelper
import java.util.Calendar

class MealDatePickerListener(private val activity : MealWriteActivity) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datepicker: DatePicker, year: Int, month: Int, day: Int) {
        val screenName = if (activity.viewModel.isCreate())
            "식단표_식단표 작성_날짜 선택"
        else
            "식단표_식단표 수정_날짜 선택"
        GoogleAnalyticsTracker.logEvent(screenName, action = "click", projectName = "식단표 고도화")

        if (datepicker.isShown) {
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day)

            activity.binding.includedHeader.tvDate.tag = DateTimeHelper.format(cal, "yyyy-MM-dd")
            activity.viewModel.writeMode = 2
            activity.viewModel.requestMeal(activity.binding.includedHeader.tvDate.tag as String)
        }
    }
}
