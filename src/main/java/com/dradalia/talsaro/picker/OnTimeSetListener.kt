package com.dradalia.talsaro.picker

import java.util.Calendar

/**
 * A TimePickerListener that vets the picked time first: onTimeSet runs only when isValidTime
 * returns true.
 */
interface OnTimeSetListener : TimePickerListener {
    fun isValidTime(calendar: Calendar): Boolean
}
