/*
 * Answers questions about the signed-in user's role from the shared RoleHolder.myRole, which set,
 * setMyRole, create and clear replace and every query reads. The four amI checks use the held role
 * when there is one. Only when none is held do they cast the injected UserSession to
 * MemberInfoRepositoryImpl and ask it instead. The derived checks, such as isValidUser, isMemorial
 * and whichUserType, are built on those amI methods. As a result, they also work before a role is
 * stored.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.role.Center
import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import com.talsaro.data.role.User

class MyRoleRepositoryImpl(val memberInfoRepository: UserSession) : MyRoleRepository {

    override fun amIInstructor(): Boolean {
        return if (RoleHolder.myRole == null) {
            val memberInfo = memberInfoRepository as MemberInfoRepositoryImpl
            memberInfo.isInstructorRole()
        } else {
            RoleHolder.myRole?.amIInstructor() == true
        }
    }

    override fun amINursery(): Boolean {
        // The nursery check maps to the admin role on both paths.
        return if (RoleHolder.myRole == null) {
            val memberInfo = memberInfoRepository as MemberInfoRepositoryImpl
            memberInfo.isAdminRole()
        } else {
            RoleHolder.myRole?.amIAdmin() == true
        }
    }

    override fun amIParent(): Boolean {
        return if (RoleHolder.myRole == null) {
            val memberInfo = memberInfoRepository as MemberInfoRepositoryImpl
            memberInfo.isParentRole()
        } else {
            RoleHolder.myRole?.amIParent() == true
        }
    }

    override fun amITeacher(): Boolean {
        return if (RoleHolder.myRole == null) {
            val memberInfo = memberInfoRepository as MemberInfoRepositoryImpl
            memberInfo.isTeacherRole()
        } else {
            RoleHolder.myRole?.amITeacher() == true
        }
    }

    override fun clear() {
        RoleHolder.myRole = null
    }

    override fun create() {
        RoleHolder.myRole = Role()
    }

    override fun getCenterNo(): Long {
        // Only a Center role carries a center number; any other role, or no role, gives -1.
        return RoleHolder.myRole.let {
            (it as? Center)?.centerNo ?: -1
        }
    }

    override fun getMyClassName(): String {
        return RoleHolder.myRole?.className ?: ""
    }

    override fun getMyClassNo(): Long {
        return RoleHolder.myRole?.classNo ?: -1
    }

    override fun getMyRole(): Role? {
        return RoleHolder.myRole
    }

    override fun setMyRole(role: Role?) {
        RoleHolder.myRole = role
    }

    override fun getRole(): Role {
        // When no role is held this returns a fresh Role without storing it, so changes made to it
        // are not kept.
        return RoleHolder.myRole ?: Role()
    }

    override fun getSelectedChildNo(): Long {
        // A parent's selected child number is the roleNo of the held role when it is a User;
        // non-parents and a missing role get -1.
        return if (RoleHolder.myRole == null || RoleHolder.myRole?.amIParent() == false) {
            -1
        } else {
            val user = RoleHolder.myRole as? User
            user?.roleNo ?: -1
        }
    }

    override fun getSelectedEnrollment(): EnrollmentModel? {
        val parent = RoleHolder.myRole as? ParentRole
        return parent?.selectEnrollmentModel
    }

    override fun hasNotAnyGroup(): Boolean {
        // True when no role is held, when the held User has roleType -2, or when its approval
        // status is APPROVED_NOTFOUND; any one of these is enough.
        return (RoleHolder.myRole == null ||
                (RoleHolder.myRole as? User)?.roleType == -2 ||
                RoleHolder.myRole?.isUserApproved == Role.STATUS_APPROVED.APPROVED_NOTFOUND)
    }

    override fun isMemorial(): Boolean {
        return RoleHolder.myRole != null && amIParent() &&  hasNotAnyGroup()
    }

    /** 자식 선택하고, 입학 신청이 수락되어 활성화된 상태여부 */
    override fun isSelectedBabyConfirmed(): Boolean {
        // Non-parents always get false, whatever their approval status.
        return if (amIParent()) {
            RoleHolder.myRole != null && RoleHolder.myRole?.isUserApproved == Role.STATUS_APPROVED.APPROVED_TRUE
        } else {
            false
        }
    }

    override fun isUserApproved(): Boolean {
        return RoleHolder.myRole?.isUserApproved == Role.STATUS_APPROVED.APPROVED_TRUE
    }

    override fun isUserWaiting(): Boolean {
        return RoleHolder.myRole?.isUserApproved == Role.STATUS_APPROVED.APPROVED_WAITING
    }

    /* 원장, 선생, 부모, 강사만 유효 */
    override fun isValidUser(): Boolean {
        // Requires a held role even though the amI checks alone could pass without one.
        return RoleHolder.myRole != null && (amINursery() || amITeacher() || amIInstructor() || amIParent())
    }

    override fun set(role: Role) {
        RoleHolder.myRole = role
    }

    override fun whichUserType(): Int {
        // The order sets precedence: a role that passes both the teacher and parent checks gets 1,
        // because teacher is tested first.
        return when {
            amINursery() -> 0
            amITeacher() -> 1
            amIParent() ->  2
            amIInstructor() -> 3
            else -> -1
        }
    }

}
