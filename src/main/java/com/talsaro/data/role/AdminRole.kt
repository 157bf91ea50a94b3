/*
 * Represents an administrator role that is always approved and has no class, with classNo -1 and
 * an empty className. Its center number is the stored value when positive and otherwise the active
 * center from ActiveCenterHolder. The center name is read from that holder only when the resolved
 * number is positive.
 */
package com.talsaro.data.role

import com.talsaro.data.repository.ActiveCenterHolder

class AdminRole : Role {
    override val userApproved: STATUS_APPROVED
        get() = STATUS_APPROVED.APPROVED_TRUE

    override val centerName: String
        get() = if (centerNo <= 0) {
            ""
        } else {
            ActiveCenterHolder.centerName
        }
    override val className: String
        get() = ""
    override val classNo: Long
        get() = -1

    constructor() : super() {
        roleType = 0
        // centerNo is read before any value is stored, so this resolves through the getter's
        // fallback to the active center number.
        setRole(centerNo)
    }

    constructor(centerNo: Long) : super() {
        roleType = 0
        setRole(centerNo, -1, centerNo, centerNo)
    }

    constructor(
        centerNo: Long,
        classNo: Long,
        roleNo: Long,
        assignNo: Long,
    ) : super() {
        roleType = 0
        setRole(centerNo, classNo, roleNo, assignNo)
    }

    constructor(role: Role) : this(
        role.centerNo,
        role.classNo,
        role.roleNo,
        role.assignNo,
    )

    override val centerNo: Long
        get() {
            if (mCenterNo != null && mCenterNo!! > 0) {
                return mCenterNo!!
            }
            return ActiveCenterHolder.activeCenterNo
        }
}
