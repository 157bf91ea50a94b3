/*
 * Handles two rollbook management actions chosen by kind. Kind 0 receives a list of enrollments,
 * adds them as class members and saves the book with the number of checked entries. Any other kind
 * only asks for confirmation. The deletion itself runs in FragmentActionHandler kind 1, and only
 * when the user confirms.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceMemberDetail
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

class RollbookActionHandler(private val fragment: SimpleAttdRollbookManageFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val list = p1 as List<EnrollmentModel>
                val attendanceCreateMember = fragment.viewModel.addClassMembers(list)
                // Counts checked entries only, so a list of three with two checked passes 2.
                val updatedChildCount = list.filter { it.checked }.size
                fragment.viewModel.updateSimpleAttendanceBook(attendanceCreateMember, updatedChildCount
                )
            }
            else -> {
                val childInfo = p1 as SimpleAttendanceMemberDetail
                // The dialog is cancelable, so cancelling or dismissing it leaves the member in
                // place.
                ConfirmDialogBuilder()
                    .with(fragment.requireActivity())
                    .title(R.string.rollbook)
                    .cancelable(true)
                    .content(
                        fragment.getString(
                            R.string.delete_rollbook_member_confirm_msg,
                            childInfo.name
                        )
                    )
                    .colorConfirm(R.color.r500)
                    .confirm(
                        R.string.delete,
                        FragmentActionHandler(1, fragment, childInfo)
                    )
                    .colorCancel(R.color.n500)
                    .cancel(R.string.cancel)
                    .build().show()
            }
        }
    }
}
