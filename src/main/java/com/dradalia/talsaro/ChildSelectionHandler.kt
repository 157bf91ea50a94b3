/*
 * Handles a child picked from an invitation. If that child already has an APPROVED_WAITING role in
 * the activity's current center and class, it cancels that enrollment. Otherwise it fills the
 * activity's enrollment with the invitation's class, token and child and sends request 401.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.role.ParentRole
import com.dradalia.talsaro.role.Role
import session.UserSession
import kotlin.jvm.internal.Lambda

internal class ChildSelectionHandler(
    private val role: ParentRole,
    private val activity: SelectChildFromInvitationActivity
) : Lambda<Unit>(1),
    Function1<String?, Unit> {
    override operator fun invoke(userName: String?) {
        var roleItem: ParentRole? = null
        // Scans every session role except those of type -2 and keeps the last one whose role
        // number matches, so a later match overwrites an earlier one.
        for (user in UserSession.getRoleList()) {
            if (user.getRoleType() != -2) {
                if (role.getRoleNo() == user.getRoleNo()) {
                    roleItem = user as ParentRole
                }
            }
        }

        if (roleItem != null) {
            if (roleItem.isUserApproved() === Role.ApprovalState.APPROVED_WAITING) {
                val centerItem = activity.mCenterItem
                val sameCenter = centerItem != null && roleItem.getCenterNo() == centerItem.id?.toLong()
                if (sameCenter) {
                    val centerItem2 = activity.mCenterItem
                    val sameClass = centerItem2 != null && roleItem.getClassNo() == centerItem2.cls?.toLong()
                    if (sameClass) {
                        activity.cancelEnrollment(roleItem)
                        return
                    }
                }
            }
        }

        // The center item must be non-null on this path, or the !! below throws.
        activity.enrollment.requestInit()
        activity.selectedRoleNo = role.getRoleNo()

        activity.enrollment.belong_to_class = activity.mCenterItem!!.cls.toLong()
        activity.enrollment.invitation_token = activity.mCenterItem!!.token
        activity.enrollment.setChild(role.getRoleNo())

        activity.http_API_Request(401)
    }
}
