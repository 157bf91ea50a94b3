/*
 * Models a teacher's role, backed where possible by an EmploymentModel: each getter prefers the
 * employment's value and falls back to the numbers stored through setRole. The four-number
 * constructor finds the employment by assign number in EmploymentListHolder's list, while the
 * EmploymentModel constructor takes it directly; the other constructors leave it null. The
 * companion comparator orders teachers for display.
 */
package com.talsaro.data.role

import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.repository.ClassListHolder
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.EmploymentListHolder

class TeacherRole : Role{
    var mEmploy: EmploymentModel? = null
    constructor() {
        roleType = 1
    }
    /**
     * Sets mRoleNo, but roleNo below reads id rather than mRoleNo.
     */
    constructor(teacherNo: Long) {
        roleType = 1
        setRoleNo(teacherNo)
    }
    constructor(centerNo: Long, classNo: Long, roleNo: Long, assignNo: Long) {
        roleType = 1
        setRole(centerNo, classNo, roleNo, assignNo)
        setEmployment()
    }
    constructor(role: Role) : this(role.centerNo, role.classNo, role.roleNo, role.assignNo)
    /**
     * Role's constructor stores the employment's center, class in charge and id, with the current
     * user's id as role number. roleType is set afterwards because Role's constructors leave it at
     * User's default of -1.
     */
    constructor(employModel: EmploymentModel) : super(
        employModel.centerId,
        employModel.getClassInCharge(),
        CurrentUserHolder.myId,
        employModel.id
    ) {
        roleType = 1
        mEmploy = employModel
    }

    /**
     * The user number, or the current user's id when none is set; mRoleNo is not consulted.
     */
    override val roleNo: Long
        get() = id

    override val centerNo: Long
        get() = if (mEmploy != null) mEmploy!!.centerId else mCenterNo

    override val classNo: Long
        get() = if (mEmploy != null) mEmploy!!.getClassInCharge() else mClassNo

    override val assignNo: Long
        get() = if (mEmploy != null) mEmploy!!.id else super.assignNo

    override val centerName: String
        get() = if (mEmploy != null && mEmploy!!.centerName != null) mEmploy!!.centerName!! else ""

    override val className: String?
        get() = if (mEmploy != null && mEmploy!!.className != null) mEmploy!!.className else ClassListHolder.getNewClassName(
            classNo
        )

    /**
     * No employment gives NOTFOUND, an unset approved flag gives WAITING, true gives TRUE, and
     * false also gives NOTFOUND.
     */
    override val userApproved: STATUS_APPROVED
        get() = if (mEmploy == null) STATUS_APPROVED.APPROVED_NOTFOUND else if (mEmploy!!.approved == null)
            STATUS_APPROVED.APPROVED_WAITING else if (mEmploy!!.approved == true)
            STATUS_APPROVED.APPROVED_TRUE else STATUS_APPROVED.APPROVED_NOTFOUND

    override fun getPicture(): ImageInfo? {
        return if (mEmploy != null && mEmploy!!.teacherPicture != null) mEmploy!!.teacherPicture!! else super.getPicture()
    }

    fun setEmployment() {
        mEmploy = getEmploymentByAssignId(mAssignNo)
    }

    /**
     * Linear scan returning the first employment whose id equals assignId, or null when none does
     * or the list is empty.
     */
    fun getEmploymentByAssignId(assignId: Long): EmploymentModel? {
        for (employ in teacherList) {
            return if (employ.id == assignId) employ
            else continue
        }
        return null
    }

    val teacherList: ArrayList<EmploymentModel>
        get() = EmploymentListHolder.employmentList

    fun getTeacherName(): String {
        return if (mEmploy != null && mEmploy!!.teacherName != null) mEmploy!!.teacherName!! else getName()!!
    }

    companion object {
        /**
         * Nulls sort first. Any role not waiting for approval precedes a waiting one; for example,
         * r1 WAITING against r2 TRUE returns 1. Ties fall to center name, then class name.
         */
        @JvmField
        var comparator: Comparator<TeacherRole?> = Comparator { r1: TeacherRole?, r2: TeacherRole? ->
            if (r1 == null && r2 == null) return@Comparator 0 else if (r1 == null) return@Comparator -1 else if (r2 == null) return@Comparator 1
            else {
                if ((r1.userApproved == STATUS_APPROVED.APPROVED_WAITING) != (r2.userApproved == STATUS_APPROVED.APPROVED_WAITING)) {
                    return@Comparator if (r1.userApproved == STATUS_APPROVED.APPROVED_WAITING) 1 else -1
                }
                return@Comparator if (r1.centerName.compareTo(r2.centerName) == 0) {
                    r1.className!!.compareTo(r2.className!!)
                } else r1.centerName.compareTo(r2.centerName)
            }
        }
    }
}
