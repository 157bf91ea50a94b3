/*
 * Holds the raw numbers a role is built from, with roleType -1 meaning no role yet, and subclasses
 * override the open getters to derive values. Name, nickname, picture and user type always come
 * from CurrentUserHolder, whatever user number is set.
 */
package com.talsaro.data.role

import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.repository.CurrentUserHolder

open class User : CommonClass() {
    var mCenterNo: Long = 0L
    var mClassNo: Long = 0L
    var mRoleNo: Long = 0L
    var mAssignNo: Long = 0L
    var roleType = -1
    var mUserNo: Long = 0L

    /**
     * A user number of zero or below means the current user.
     */
    val id: Long
        get() = if (mUserNo <= 0) CurrentUserHolder.myId
            else mUserNo

    fun getName(): String? {
        return CurrentUserHolder.myName
    }

    open val roleNo: Long
        get() = mRoleNo
    fun setRoleNo(roleNo: Long) {
        mRoleNo = roleNo
    }

    var roleUserType: Int
        get() = roleType
        set(type) {
            roleType = type
        }
    fun setUserNo(userNo: Long) {
        mUserNo = userNo
    }
    open val centerNo: Long
        get() = mCenterNo

    open val classNo: Long
        get() = mClassNo

    open val assignNo: Long
        get() = mAssignNo

    /**
     * Omitted numbers become -1, and all four fields are overwritten on each call.
     */
    fun setRole(centerNo: Long, classNo: Long = -1L, roleNo: Long = -1L, assignNo: Long = -1L) {
        mCenterNo = centerNo
        mClassNo = classNo
        mRoleNo = roleNo
        mAssignNo = assignNo
    }

    fun getUserType(): String? {
        return CurrentUserHolder.whoAmI()
    }

    val userName: String?
        get() = CurrentUserHolder.userName

    val userNickName: String?
        get() = CurrentUserHolder.userNickname
    open fun getPicture(): ImageInfo? {
        return CurrentUserHolder.picture
    }
}
