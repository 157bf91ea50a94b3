/*
 * Describes a user's role in a center and answers role-dependent questions from the integer
 * roleType inherited from User. Role-specific values such as classNo and approval are not stored
 * here. Each read builds a fresh TeacherRole, InstructorRole, ParentRole or AdminRole from the
 * same center, class, role and assign numbers and asks it, so a teacher read also scans the
 * employment list. getClassList narrows ClassListHolder's shared class list to what the role may
 * see.
 */
package com.talsaro.data.role

import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.repository.ActiveCenterHolder
import com.talsaro.data.repository.ClassListHolder
import java.util.Locale

open class Role : Center {

    constructor() : super()
    constructor(centerNo: Long) : super() {
        setRole(centerNo)
    }
    constructor(centerNo: Long, classNo: Long) : super() {
        setRole(centerNo, classNo)
    }
    constructor(centerNo: Long, classNo: Long, roleNo: Long, assignNo: Long) : super() {
        setRole(centerNo, classNo, roleNo, assignNo)
    }

    var mAssignCount: Int = 0

    fun amIAdmin(): Boolean {
        return roleType == 0
    }

    fun amITeacher(): Boolean {
        return roleType == 1
    }

    fun amIParent(): Boolean {
        // Both 2 and -2 count as parent, so whichUserType reports 2 for either.
        return roleType == 2 || roleType == -2
    }

    fun amIInstructor(): Boolean {
        return roleType == 3
    }

    /** The type code a screen passes on: 0 admin, 1 teacher, 2 parent, 3 instructor, -1 none. */
    fun whichUserType(): Int = when {
        amIAdmin() -> 0
        amITeacher() -> 1
        amIParent() -> 2
        amIInstructor() -> 3
        else -> -1
    }

    /** The active center's kind ("nursery", "academy", ...; "unknown" when none is set). */
    fun getCenterType(): String = ActiveCenterHolder.getMyNurseryKind()

    /**
     * Rebuilt on every read. A teacher's value is the matching employment's class in charge when
     * one is found, otherwise the stored class number. Admins and unrecognised types get -1.
     */
    override val classNo: Long
        get() = if (amIAdmin()) {
            -1L
        } else if (amITeacher()) {
            TeacherRole(mCenterNo, mClassNo, mRoleNo, mAssignNo).classNo
        } else if (amIInstructor()) {
            InstructorRole(mCenterNo, mClassNo, mRoleNo, mAssignNo).classNo
        } else if (amIParent()) {
            ParentRole(mCenterNo, mClassNo, mRoleNo, mAssignNo).classNo
        } else {
            -1L
        }

    open val className: String?
        get() = ""

    /**
     * Default for roles that do not override it; isUserApproved below reads the subtype's version
     * instead.
     */
    open val userApproved: STATUS_APPROVED?
        get() = STATUS_APPROVED.APPROVED_TRUE

    /**
     * Null when roleType matches no known role.
     */
    val isUserApproved: STATUS_APPROVED?
        get() = if (amIAdmin()) {
            AdminRole(mCenterNo, mClassNo, mRoleNo, mAssignNo).userApproved
        } else if (amITeacher()) {
            TeacherRole(mCenterNo, mClassNo, mRoleNo, mAssignNo).userApproved
        } else if (amIInstructor()) {
            InstructorRole(mCenterNo, mClassNo, mRoleNo, mAssignNo).userApproved
        } else if (amIParent()) {
            ParentRole(mCenterNo, mClassNo, mRoleNo, mAssignNo).userApproved
        } else null

    /**
     * classNo here is the derived property, so printing a teacher also triggers the employment
     * lookup.
     */
    override fun toString(): String {
        return String.format(
            Locale.getDefault(),
            "RoleNo:%d, CenterNo:%d, ClassNo:%d",
            roleNo, centerNo, classNo
        )
    }

    /**
     * Admins get the shared list itself. Teachers get a new list holding only classes whose id
     * equals classNo, which is empty when the holder has no list. Every other role returns null.
     */
    fun getClassList(): ArrayList<ClassModel>? {
        var classModels: ArrayList<ClassModel>? = null
        if (amIAdmin()) {
            classModels = ClassListHolder.newClassList
        } else if (amITeacher()) {
            val modelList = ClassListHolder.newClassList
            classModels = java.util.ArrayList()
            if (modelList != null) {
                val filterList = modelList.filter { classModel: ClassModel ->
                    classModel.id != null && classModel.id == classNo
                }
                classModels.addAll(filterList)
            }
        } else if (amIInstructor()) {

        } else if (amIParent()) {

        } else {
            classModels = null
        }
        return classModels
    }

    enum class STATUS_APPROVED {
        APPROVED_NOTFOUND,
        APPROVED_TRUE,
        APPROVED_FALSE,
        APPROVED_WAITING,
        APPROVED_GRADUTATION
    }
}
