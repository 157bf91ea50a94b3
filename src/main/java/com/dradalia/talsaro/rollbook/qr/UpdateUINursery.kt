/*
 * Groups a Calendar and three Boolean flags into one value; as a data class, equality compares all
 * four fields.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

data class UpdateUINursery(
    val calendar: Calendar,
    val createRollbookVisible: Boolean,
    val isEmptyChildren: Boolean,
    val currentMonthIsEmptyChildren: Boolean,
) : StableConstants()
