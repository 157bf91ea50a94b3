/*
 * Represents a parent's role tied to one child, with roleType 2 unless a type is passed
 * explicitly. Its data comes from selectEnrollmentModel when that is set, and from the stored role
 * fields otherwise. The enrollment is either passed in or found by setEnrollment, which searches
 * the ChildStore child for an enrollment whose id equals the stored assign number. Approval,
 * center, class, child number and names all derive from that enrollment. The companion comparator
 * places roles waiting for approval after the others, then orders by center and class name.
 */
package com.talsaro.data.role

import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.repository.ChildStore
import java.util.Comparator
import util.StringHelper

class ParentRole : Role {
    override val userApproved: STATUS_APPROVED
        get() {
            // No enrollment gives NOTFOUND, a null approved flag gives WAITING, true gives TRUE,
            // and false falls back to NOTFOUND.
            if (selectEnrollmentModel == null) {
                return STATUS_APPROVED.APPROVED_NOTFOUND
            }
            if (selectEnrollmentModel!!.approved == null) {
                return STATUS_APPROVED.APPROVED_WAITING
            }
            if (selectEnrollmentModel!!.approved == true) {
                return STATUS_APPROVED.APPROVED_TRUE
            }
            return STATUS_APPROVED.APPROVED_NOTFOUND
        }
    override val assignNo: Long
        get() {
            if (selectEnrollmentModel != null && selectEnrollmentModel!!.id != null) {
                return selectEnrollmentModel!!.id ?: -1
            }
            return mAssignNo
        }

    override val centerName: String
        get() {
            if (selectEnrollmentModel != null && selectEnrollmentModel!!.centerName != null) {
                return selectEnrollmentModel!!.centerName ?: ""
            }
            return ""
        }

    override val centerNo: Long
        get() {
            if (selectEnrollmentModel != null && selectEnrollmentModel!!.centerId != null) {
                return selectEnrollmentModel!!.centerId ?: -1
            }
            return mCenterNo
        }

    override val className: String
        get() {
            if (selectEnrollmentModel != null && selectEnrollmentModel!!.className != null) {
                return selectEnrollmentModel!!.className ?: ""
            }
            return ""
        }

    override val classNo: Long
        get() = if (selectEnrollmentModel != null) {
            selectEnrollmentModel!!.belongToClass
        } else {
            mClassNo
        }

    /**
     * With an enrollment, the role number is its child number, so child and childName follow the
     * enrollment rather than mRoleNo.
     */
    override val roleNo: Long
        get() = if (selectEnrollmentModel != null) {
            selectEnrollmentModel!!.child
        } else {
            mRoleNo
        }
    var selectEnrollmentModel: EnrollmentModel? = null

    constructor() : super() {
        roleType = 2
    }

    constructor(childNo: Long) : super() {
        roleType = 2
        setRoleNo(childNo)
    }

    constructor(
        centerNo: Long,
        classNo: Long,
        parentId: Long,
        assignNo: Long,
    ) : super() {
        roleType = 2
        // setEnrollment comes last, searching by the assign number just passed to setRole.
        setRole(centerNo, classNo, parentId, assignNo)
        setEnrollment()
    }

    constructor(role: Role) : this(
        role.centerNo,
        role.classNo,
        role.roleNo,
        role.assignNo,
    )

    constructor(
        centerNo: Long,
        classNo: Long,
        parentId: Long,
        assignNo: Long,
        type: Int,
    ) : super() {
        roleType = type
        setRole(centerNo, classNo, parentId, assignNo)
        setEnrollment()
    }

    constructor(enroll: EnrollmentModel) : super(
        enroll.centerId ?: -1,
        enroll.belongToClass,
        enroll.child,
        enroll.id,
    ) {
        roleType = 2
        selectEnrollmentModel = enroll
    }

    fun setEnrollment() {
        selectEnrollmentModel = getEnrollmentByAssignId(mAssignNo)
    }

    val childName: String
        get() {
            var name = ""
            // Prefers the enrollment's child name, then the name of the child from ChildStore, and
            // otherwise returns an empty string.
            if (StringHelper.isNotNull(selectEnrollmentModel?.childName)) {
                name = selectEnrollmentModel?.childName ?: ""
            } else if (StringHelper.isNotNull(child.name)) {
                name = child.name!!
            }
            return name
        }
    val child: ChildModel
        get() {
            return ChildStore.getChildByNo(roleNo)
        }

    fun getEnrollmentByAssignId(assignId: Long): EnrollmentModel? {
        // Negative assign ids return null straight away. The search uses mRoleNo, not the
        // enrollment-based roleNo, and returns the first enrollment with a matching id. It returns
        // null if the child or its enrollment list is missing.
        if (assignId < 0) {
            return null
        }
        val child = ChildStore.getChildByNo(
            mRoleNo,
        )
        if (child?.enrollment == null) {
            return null
        }
        for (model in child!!.enrollment ?: arrayListOf()) {
            if (model != null && model.id == assignId) {
                return model
            }
        }
        return null
    }

    companion object {
        @JvmField
        var comparator: Comparator<ParentRole> = Comparator<ParentRole> { lhs, rhs ->
            if (lhs == null && rhs == null) {
                -1
            } else {
                // For example, a WAITING role compared with an approved one returns 1, so waiting
                // roles sort after the rest; when both have the same status, center names decide,
                // then class names.
                val leftIsNotConfirmed = lhs?.userApproved == STATUS_APPROVED.APPROVED_WAITING
                val rightIsNotConfirmed = rhs?.userApproved == STATUS_APPROVED.APPROVED_WAITING
                if (leftIsNotConfirmed != rightIsNotConfirmed) {
                    if (leftIsNotConfirmed) {
                        1
                    } else {
                        -1
                    }
                } else {
                    val comp = lhs!!.centerName.compareTo(rhs!!.centerName)
                    if (comp == 0) {
                        lhs.className.compareTo(rhs.className)
                    } else {
                        lhs.centerName.compareTo(rhs.centerName)
                    }
                }
            }
        }
    }
}
