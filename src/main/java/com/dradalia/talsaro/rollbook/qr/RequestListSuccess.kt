/*
 * Event bundling a request type, a record data string, the selected class and a calendar.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

data class RequestListSuccess(
    val requestType: Int,
    val recordData: String,
    val selectedClass: Long,
    val calendar: Calendar,
) : StableConstants()
