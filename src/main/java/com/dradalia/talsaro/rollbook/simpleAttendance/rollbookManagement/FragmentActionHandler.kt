/*
 * Runs one of two follow-up actions chosen by kind. Kind 0 applies an update response to the view
 * model. Any other kind deletes the payload member through the fragment's view model and then
 * reports an analytics event.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceMemberDetail
import com.talsaro.data.network.retrofit.ApiSuccess

class FragmentActionHandler(private val kind: Int, private val target: Any, private val payload: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val updatedChildCount = payload as Int?
                val apiResultModel = p1 as ApiSuccess<*>
                (target as SimpleAttdRollbookManageViewModel).handleUpdateSuccess(updatedChildCount, apiResultModel)
            }
            else -> {
                // The member list returned after the removal is what gets saved next, so the
                // removal must run first.
                val childList = (target as SimpleAttdRollbookManageFragment).viewModel.removeClassMembers(payload as SimpleAttendanceMemberDetail)
                target.viewModel.updateSimpleAttendanceBook(childList)
                GoogleAnalyticsTracker.reportEvent(
                    "\ucd9c\uc11d\ubd80_\uc124\uc815_\ucd9c\uacb0\uba85\ub2e8\uad00\ub9ac",
                    "\ucd9c\uc11d\ubd80_\uc124\uc815_\ucd9c\uacb0\uba85\ub2e8\uad00\ub9ac_\uc0ad\uc81c"
                )
            }
        }
    }
}
