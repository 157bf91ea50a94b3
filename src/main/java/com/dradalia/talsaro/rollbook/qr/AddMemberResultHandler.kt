/*
 * Reacts to a successful add-member API result, with the selector fixed at construction choosing
 * one of three paths. Selector 0 clears the cached member and reloads it, 1 stores the returned
 * member and fires an add event, and any other value does the same but fires an update event.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceMember
import com.talsaro.data.network.retrofit.ApiSuccess

class AddMemberResultHandler(private val viewModel: RollBookAddMemberViewModel, private val selector: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any argument that is not an ApiSuccess throws ClassCastException here, before any branch
        // runs.
        val result = p1 as ApiSuccess<*>

        when (selector) {
            0 -> {
                // calendar must be set, since a null value throws here. The cache entry is removed
                // before initAttendanceMember runs.
                viewModel.attendanceCache.removeAttendanceMember(viewModel.calendar!!, viewModel.selectedClass)
                viewModel.initAttendanceMember()
                viewModel.fireEvent(RollbookLoadingViewState.INSTANCE)
            }
            1 -> {
                // A null body returns early, with no cache change and no event.
                val member = result.body as AttendanceMember? ?: return
                // Stores the value returned by updateAttendanceMember, not the raw body.
                viewModel.attendanceMember = viewModel.attendanceCache.updateAttendanceMember(member)
                viewModel.fireEvent(MemberAddEvent(member))
            }
            else -> {
                val member = result.body as AttendanceMember? ?: return
                viewModel.attendanceMember = viewModel.attendanceCache.updateAttendanceMember(member)
                viewModel.fireEvent(MemberUpdateEvent(member))
            }
        }

    }
}
