/*
 * Keeps the signed-in member's profile in process-wide mutable fields and exposes read-only views
 * with fallbacks for missing values. Missing id or name lookups log a marker plus the current
 * stack trace, so early callers can be traced. The nickname is loaded lazily from preferences and
 * cached.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.user.UserModel
import logging.LogFacade
import app.prefs.TalsaRoPrefs
import util.StringHelper

object CurrentUserHolder {
    private val TAG = CurrentUserHolder::class.java.simpleName
    internal var newMemberInfo = UserModel()
    internal var userInfoId: String? = null
    internal var userInfoNickname: String? = null
    internal var userInfoNicknameKey: String? = null

    val picture: ImageInfo?
        get() = newMemberInfo.picture

    val myId: Long
        get() = if (newMemberInfo.id != null) {
            newMemberInfo.id!!
        } else {
            LogFacade.marking(TAG, "getMyId() mb_id is null")
            for (e in Throwable().stackTrace) {
                LogFacade.e(TAG, e.toString())
            }
            -1
        }

    val myName: String
        get() = if (newMemberInfo.name != null && StringHelper.isNotNull(newMemberInfo.name)) {
            newMemberInfo.name!!
        } else {
            LogFacade.marking(TAG, "getMyName() mb_name is null")
            for (e in Throwable().stackTrace) {
                LogFacade.e(TAG, e.toString())
            }
            ""
        }

    fun whoAmI(): String {
        return if (StringHelper.isNull(newMemberInfo.type)) {
            "unknown"
        } else {
            newMemberInfo.type!!
        }
    }

    val userName: String
        get() = if (newMemberInfo.username != null) {
            newMemberInfo.username!!
        } else {
            ""
        }

    fun isParentRole(): Boolean {
        // Only an exact, case-sensitive "parent" type counts as the parent role.
        return if (newMemberInfo.type == null) {
            false
        } else {
            "parent" == newMemberInfo.type
        }
    }

    val userNickname: String
        get() {
            // Preferences are read only while the cache is null; once a non-null value is cached,
            // it is not reloaded here.
            if (userInfoNickname == null) {
                userInfoNickname = TalsaRoPrefs.getInstance().getString("mUserInfo_nick", "")
            }
            return if (userInfoNickname != null) {
                userInfoNickname!!
            } else {
                ""
            }
        }
}
