/*
 * StableConstants event carrying the attendance records held in unidentifiedAllSignList.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceRecord
import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.ArrayList

data class UnIdentifiedSign(val unidentifiedAllSignList: ArrayList<AttendanceRecord>) : StableConstants()
