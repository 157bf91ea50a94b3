/*
 * Callable object that runs one of two steps of child selection for
 * SelectChildFromInvitationActivity, chosen by function. With 0 it looks up the role's roleNo
 * among the use case's roles, skipping roleType -2. If the match is waiting for approval in the
 * same center id and class as activity.centerModel, it launches closure 1x1 with that role. In
 * every other case it fills activity.enrollment from the role and centerModel, then launches 1x2.
 * Any other function value handles a cancel-enrollment success: it logs the code, fills the
 * enrollment the same way and launches 2x2.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.RoleUseCaseImpl
import kotlinx.coroutines.launch
import logging.LazyLogFacade

class RoleSelectHandler(
    private val activity: SelectChildFromInvitationActivity,
    private val role: ParentRole,
    private val function: Int
): (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (function) {
            0 -> {
                var searchedParentRole : ParentRole? = null
                (activity.roleUseCase as RoleUseCaseImpl).roleList.filter {
                    it.roleType != -2
                }.forEach {
                    // When several roles share the roleNo, the last one in the list is kept.
                    if (role.roleNo == it.roleNo) {
                        // The cast throws if the matching role is not a ParentRole.
                        searchedParentRole = it as ParentRole?
                    }
                }
                // An existing role already waiting for approval in the same center and class
                if (searchedParentRole != null &&
                    searchedParentRole!!.isUserApproved == Role.STATUS_APPROVED.APPROVED_WAITING &&
                    activity.centerModel?.id == searchedParentRole!!.centerNo &&
                    activity.centerModel?.cls == searchedParentRole!!.classNo) {
                    activity.apiCoroutineScope.launch(
                        block = SelectChildFromInvitationActivityOnItemClickClosure1x1(activity, searchedParentRole!!)
                    )
                } else {
                    activity.enrollment.requestInit()
                    activity.childId = role.roleNo
                    activity.enrollment.belongToClass =
                        activity.centerModel?.cls ?: -1L
                    activity.enrollment.invitationToken = activity.centerModel?.token  ?: ""
                    activity.enrollment.child = role.roleNo
                    activity.apiCoroutineScope.launch(
                        block = SelectChildFromInvitationActivityOnItemClickClosure1x2(activity)
                    )
                }
            }
            else -> {
                // The argument must be a non-null ApiSuccess, or the cast throws before any
                // enrollment fields change.
                val success = argument as ApiSuccess<*>
                LazyLogFacade.info(activity.TAG) { "apiCancelEnrollment, cancel enroll=${success.code}" }
                activity.enrollment.requestInit()
                activity.childId = role.roleNo
                activity.enrollment.belongToClass =
                    activity.centerModel?.cls ?: -1L
                activity.enrollment.invitationToken = activity.centerModel?.token ?: ""
                activity.enrollment.child = role.roleNo
                activity.apiCoroutineScope.launch(
                    block = SelectChildFromInvitationActivityApiCancelEnrollmentClosure2x2(activity)
                )
            }
        }
        // Both branches only start coroutines, so the caller always gets Unit and never an API
        // result.
        return Unit
    }
}
