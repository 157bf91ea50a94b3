package com.zenvitec.buzzad.benefit.core

import android.content.Context
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal
import com.zenvitec.buzzad.benefit.core.models.UserPreferencesInternal
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.event.SessionReadyEvent
import com.zenvitec.lib.auth.AuthUseCase
import com.zenvitec.lib.rxbus.RxBus
import javax.inject.Provider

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
    private val authUseCase: Provider<AuthUseCase>,
) {
    val campaignEventDispatcher: CampaignEventDispatcher = CampaignEventDispatcher()

    val userProfile: UserProfileInternal
        get() = authManager.userProfile

    /**
     * Takes [userProfile] as the current user. A profile without a user id signs the user out
     * (loggedOut); one with an empty id fails. For a signed-in user the benefit server's auth
     * endpoint issues the session: its key goes into the profile, SessionReadyEvent is posted and
     * the listener gets the key; a refused request fails.
     */
    fun updateUserProfileAndSession(userProfile: UserProfileInternal, listener: SessionReadyListenerInternal) {
        authManager.updateUserProfile(userProfile)
        val userId = userProfile.userId
        when {
            userId == null -> listener.loggedOut()
            userId.isEmpty() -> listener.onFailure(IllegalArgumentException("The user id is empty."))
            else -> authUseCase.get().requestSession(
                userId, userProfile.gender, userProfile.birthYear, userProfile.adId,
                onSession = { session ->
                    authManager.updateUserProfile(
                        UserProfileInternal.Builder(userProfile).sessionKey(session.sessionKey).userDeviceId(session.userDeviceId).build()
                    )
                    RxBus.publish(SessionReadyEvent())
                    listener.onSuccess(session.sessionKey!!)
                },
                onError = listener::onFailure,
            )
        }
    }
}
