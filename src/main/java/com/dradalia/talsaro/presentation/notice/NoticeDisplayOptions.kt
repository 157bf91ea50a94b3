/*
 * Holds two flags for showing a notice, schedule and survey, as a data class with a custom
 * toString.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.presentation.core.StableConstants

data class NoticeDisplayOptions(
    val isSchedule: Boolean,
    val isSurveyNotice: Boolean,
) : StableConstants() {
    override fun toString(): String =
        "SetTiaraPageInfo(isSchedule=$isSchedule, isSurveyNotice=$isSurveyNotice)"
}
