/*
 * Event carrying a list of AttendanceMemberDetail. Its toString prints the label UpdateUIList
 * instead of the class name.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceMemberDetail
import com.dradalia.talsaro.presentation.core.StableConstants

internal data class RollbookStatsListEvent(
    val list: ArrayList<AttendanceMemberDetail>
) : StableConstants() {
    override fun toString(): String = "UpdateUIList(list=$list)"
}
