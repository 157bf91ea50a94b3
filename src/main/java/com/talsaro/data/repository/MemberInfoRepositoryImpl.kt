/*
 * Serves the signed-in user's profile, ids and role checks from the process-wide
 * CurrentUserHolder, and uses AppPreference as persistent storage for the user id and nickname.
 * The email, name and phone getters fall back to an empty string, and the id getter to -1, when a
 * value is missing; they then log a marker plus the current stack trace (the id getter only when
 * not silent). The user id and nickname are loaded lazily from preferences on first read and
 * cached in the holder, and their setters write to both places. clear replaces only the profile
 * model and leaves the id, nickname and key caches as they are.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.user.UserModel
import app.config.AppConfig
import logging.LazyLogFacade
import board.cache.AppPreference
import util.StringHelper

class MemberInfoRepositoryImpl(private val appPreference: AppPreference, private val appService: AppConfig) : UserSession {

    override fun clear() {
        CurrentUserHolder.newMemberInfo = UserModel()
    }

    override fun getMyId(): Long = getMyId(false)

    override fun getMyId(silent: Boolean): Long {
        // A missing id gives -1; silent=true skips the marker and the stack dump.
        val result = CurrentUserHolder.newMemberInfo.id ?: run {
            if (!silent) {
                LazyLogFacade.marking("MemberInfo") { "my id is empty" }
                // Throwable is created only to capture the caller's stack, which is logged frame
                // by frame at error level; nothing is thrown.
                Throwable().stackTrace.forEach {
                    LazyLogFacade.e("MemberInfo", { it.toString() })
                }
            }
            -1L
        }
        return result
    }

    override fun getMyEmail(): String {
        // takeIf turns a value that StringHelper.isNotNull rejects into null, so the elvis branch
        // logs and returns "".
        val result = CurrentUserHolder.newMemberInfo.email.takeIf { StringHelper.isNotNull(it) } ?: run {
            LazyLogFacade.marking("MemberInfo") { "my email is empty" }
            Throwable().stackTrace.forEach {
                LazyLogFacade.e("MemberInfo", { it.toString() })
            }
            ""
        }
        return result
    }

    override fun getMyName(): String {
        val result = CurrentUserHolder.newMemberInfo.name.takeIf { StringHelper.isNotNull(it) } ?: run {
            LazyLogFacade.marking("MemberInfo") { "my name is empty" }
            Throwable().stackTrace.forEach {
                LazyLogFacade.e("MemberInfo", { it.toString() })
            }
            ""
        }
        return result
    }

    override fun getMyPhoneNumber(): String {
        val result = CurrentUserHolder.newMemberInfo.phone.takeIf { StringHelper.isNotNull(it) } ?: run {
            LazyLogFacade.marking("MemberInfo") { "my phone number is empty" }
            Throwable().stackTrace.forEach {
                LazyLogFacade.e("MemberInfo", { it.toString() })
            }
            ""
        }
        return result
    }

    override fun getMyCountryCode(): String {
        // Unlike the other profile getters, a missing country code returns "" without logging.
        val result = CurrentUserHolder.newMemberInfo.country_code?.takeIf { StringHelper.isNotNull(it) } ?: run {
            ""
        }
        return result
    }

    override fun getMyUserName(): String {
        return getUserId()
    }

    override fun getUserId(): String {
        // Lazy load: when the cache is null it is filled from appPreference.userInfoId and read
        // again, so later calls skip preferences; if that value is also null, the next call reads
        // preferences again.
        val result = CurrentUserHolder.userInfoId ?: run {
            CurrentUserHolder.userInfoId = appPreference.userInfoId
            CurrentUserHolder.userInfoId
        }
        // This only logs; an empty or missing id is still returned, as "".
        if (StringHelper.isNull(result)) {
            LazyLogFacade.marking("MemberInfo") { "user id is empty" }
        }

        return result ?: ""
    }

    override fun getUserName(): String {
        return CurrentUserHolder.newMemberInfo.username ?: ""
    }

    override fun getUserNickname(): String {
        // Same lazy caching as getUserId, backed by appPreference.userInfoNick.
        val result = CurrentUserHolder.userInfoNickname ?: run {
            CurrentUserHolder.userInfoNickname = appPreference.userInfoNick
            CurrentUserHolder.userInfoNickname
        }
        return result ?: ""
    }

    override fun getPicture(): ImageInfo? {
        val result = CurrentUserHolder.newMemberInfo.picture
        return result
    }

    override fun getSubscription(): Boolean {
        return CurrentUserHolder.newMemberInfo.subscription
    }

    override fun getUserNicknameKey(): String? {
        return CurrentUserHolder.userInfoNicknameKey
    }

    override fun hasLoginInfo(): Boolean {
        // Login state depends only on a non-null username, not on the id or the user id.
        val result = CurrentUserHolder.newMemberInfo.username != null
        if (!result) {
            LazyLogFacade.w("MemberInfo") { "hasLoginInfo: $result" }
        }
        return result
    }

    override fun isAdminRole(): Boolean {
        return "admin" == CurrentUserHolder.newMemberInfo.type
    }

    override fun isParentRole(): Boolean {
        return "parent" == CurrentUserHolder.newMemberInfo.type
    }

    override fun isInstructorRole(): Boolean {
        return "instructor" == CurrentUserHolder.newMemberInfo.type
    }

    override fun isTeacherRole(): Boolean {
        return "teacher" == CurrentUserHolder.newMemberInfo.type
    }

    override fun whoAmI(): String {
        // Returns "unknown" when the type is judged null, which amIUnKnown relies on; otherwise
        // the raw type string, so unrecognised types pass through.
        return if (StringHelper.isNull(CurrentUserHolder.newMemberInfo.type)) {
            "unknown"
        } else {
            CurrentUserHolder.newMemberInfo.type!!
        }
    }

    override fun isTrial(): Boolean {
        // AppConfig decides trial mode from the username, which is "" when the model has none.
        return appService.isTrialMode(getUserName())
    }

    /**
     * These setters change only the in-memory model; nothing here writes them to preferences.
     */
    override fun setName(name: String) {
        CurrentUserHolder.newMemberInfo.name = name
    }

    override fun setEmail(email: String) {
        CurrentUserHolder.newMemberInfo.email = email
    }

    override fun setPhone(phone: String) {
        CurrentUserHolder.newMemberInfo.phone = phone
    }

    override fun setSubscription(enable: Boolean) {
        CurrentUserHolder.newMemberInfo.subscription = enable
    }

    override fun setUsePrivacy(enable: Boolean) {
        CurrentUserHolder.newMemberInfo.usePrivacy = enable
    }

    /**
     * Only the cache is cleared; the stored preference remains, so the next getUserNickname
     * reloads the old nickname.
     */
    override fun clearUserNickname() {
        CurrentUserHolder.userInfoNickname = null
    }

    override fun clearUserNicknameKey() {
        CurrentUserHolder.userInfoNicknameKey = null
    }

    /**
     * As with the nickname, getUserId will reload the id from preferences after this.
     */
    override fun clearUserId() {
        CurrentUserHolder.userInfoId = null
    }

    override fun amIUnKnown(): Boolean {
        return "unknown" == whoAmI()
    }

    override fun set(model: UserModel) {
        CurrentUserHolder.newMemberInfo = model
    }

    override fun get(): UserModel {
        val userInfo = CurrentUserHolder.newMemberInfo
        return userInfo
    }

    override fun setUserId(id: String) {
        // Writes both the cache and preferences, so the id survives a restart and getUserId needs
        // no reload.
        CurrentUserHolder.userInfoId = id
        appPreference.userInfoId = id
    }

    override fun setUserNickname(id: String?) {
        // A null nickname is stored in preferences as "", and the nickname key is cleared whenever
        // the nickname is set.
        CurrentUserHolder.userInfoNickname = id
        appPreference.userInfoNick = CurrentUserHolder.userInfoNickname ?: ""
        clearUserNicknameKey()
    }

    override fun setUserNicknameKey(nicknameKey: String) {
        CurrentUserHolder.userInfoNicknameKey = nicknameKey
    }

    override fun removeNickname() {
        // Unlike clearUserNickname, this also blanks the stored value, so a later getUserNickname
        // reads and caches "" instead of the old nickname.
        appPreference.userInfoNick = ""
        clearUserNickname()
        clearUserNicknameKey()
    }

}
