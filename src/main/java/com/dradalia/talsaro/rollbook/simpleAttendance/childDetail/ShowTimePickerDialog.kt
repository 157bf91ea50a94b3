/*
 * Event value holding a picker type code and dialog title.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowTimePickerDialog(
    val type: Int,
    val title: String
) : StableConstants()
