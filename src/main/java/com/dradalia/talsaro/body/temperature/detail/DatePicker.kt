/*
 * Event for opening a date picker; onDateClick sets maxDate to today.
 */
package com.dradalia.talsaro.body.temperature.detail

import com.dradalia.talsaro.presentation.core.StableConstants

data class DatePicker(val maxDate: Long?) : StableConstants()
