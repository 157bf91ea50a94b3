/*
 * Event carrying the picker's starting time and the callback that receives the picked Calendar.
 */
package com.dradalia.talsaro.autoattd.absent

import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

data class ShowTimePickerDialog(val absentTimeCal: Calendar, val onConfirm: (calendar: Calendar) -> Unit) : StableConstants()
