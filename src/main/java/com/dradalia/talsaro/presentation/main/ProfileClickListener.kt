/*
 * Handles a profile tap by first invoking the profile view's optional callback and then sending
 * two analytics events. The category, event name and description switch to the memories variants
 * only when isMemory and isBirthday are both true; otherwise the home variants are used.
 */
package com.dradalia.talsaro.presentation.main

import analytics.GoogleAnalyticsTracker
import android.os.Bundle
import android.view.View
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.UserSession

class ProfileClickListener(
    private val profileView: MainProfileView,
    private val isMemory: Boolean,
    private val isBirthday: Boolean,
    private val userRepository: UserSession
) : View.OnClickListener {

    override fun onClick(_v: View) {
        profileView.onProfileClick?.invoke()

        val category = if (isMemory && isBirthday) "mainMoments" else "main"
        // The cast throws ClassCastException if the session is not a MemberInfoRepositoryImpl.
        val action = "profileList|user_type:" + (userRepository as MemberInfoRepositoryImpl).whoAmI()
        GoogleAnalyticsTracker.trackEvent(category, "click", action)
        
        val name = if (isMemory && isBirthday) "추억보기_프로필" else "홈_프로필"
        val desc = if (isMemory && isBirthday) "메인 고도화 및 쇼핑박스" else "모션배너 타입 추가"
        GoogleAnalyticsTracker.logEvent(name, Bundle(), "click", desc, null)
    }

}
