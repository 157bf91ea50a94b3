/*
 * A StableConstants value carrying a date string and whether it is today.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.presentation.core.StableConstants

data class DateUpdating(val date: String, val isToday: Boolean) : StableConstants()
