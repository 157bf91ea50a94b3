/*
 * Data holder wrapping a single Calendar, declared as a StableConstants subclass.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

data class AdapterMoveSpecificMonth(
    val calendar: Calendar,
) : StableConstants()
