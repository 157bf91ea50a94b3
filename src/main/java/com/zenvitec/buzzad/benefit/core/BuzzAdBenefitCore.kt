package com.zenvitec.buzzad.benefit.core

import android.content.Context
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal
import com.zenvitec.buzzad.benefit.core.models.UserPreferencesInternal
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher

/**
 * The benefit SDK's core state: the app id, the application context, the signed-in user (through
 * [authManager]), the user's preferences and the campaign and video event dispatchers.
 */
class BuzzAdBenefitCore(
    val applicationContext: Context,
    val appId: String,
    val authManager: AuthManager,
    val videoEventDispatcher: VideoEventDispatcher,
    @Volatile var userPreferences: UserPreferencesInternal,
) {
    val campaignEventDispatcher: CampaignEventDispatcher = CampaignEventDispatcher()

    val userProfile: UserProfileInternal
        get() = authManager.userProfile

    /**
     * Takes [userProfile] as the current user. A profile without a user id signs the user out
     * (loggedOut); one with an empty id fails. A session for a signed-in user comes from the
     * benefit server's auth endpoint, which is not part of this build, so that request fails too.
     */
    fun updateUserProfileAndSession(userProfile: UserProfileInternal, listener: SessionReadyListenerInternal) {
        authManager.updateUserProfile(userProfile)
        val userId = userProfile.userId
        when {
            userId == null -> listener.loggedOut()
            userId.isEmpty() -> listener.onFailure(IllegalArgumentException("The user id is empty."))
            else -> listener.onFailure(IllegalStateException("No session server is set up for the benefit SDK."))
        }
    }
}
