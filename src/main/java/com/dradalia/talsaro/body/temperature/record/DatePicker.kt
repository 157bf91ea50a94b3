/*
 * A StableConstants value carrying an optional maximum date as a Long.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.presentation.core.StableConstants

data class DatePicker(val maxDate: Long?) : StableConstants()
