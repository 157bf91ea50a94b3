/*
 * Value holding a date string, an isToday flag and a controllable flag that defaults to true when
 * not given.
 */
package com.dradalia.talsaro.body.temperature.detail

import com.dradalia.talsaro.presentation.core.StableConstants

data class DateUpdating(
    val date: String,
    val isToday: Boolean,
    val controllable: Boolean = true
) : StableConstants() {
    override fun toString(): String = "DateUpdating(date=$date, isToday=$isToday, controllable=$controllable)"
}
