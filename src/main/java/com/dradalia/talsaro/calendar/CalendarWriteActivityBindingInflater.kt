/*
 * Supplies ActivityCalendarWriteBinding::inflate as the function that builds the write screen's
 * binding.
 */
package com.dradalia.talsaro.calendar

import android.view.LayoutInflater
import databinding.ActivityCalendarWriteBinding

val CalendarWriteActivity.bindingInflater: (LayoutInflater) -> ActivityCalendarWriteBinding
    get() = ActivityCalendarWriteBinding::inflate
