package com.zenvitec.buzzad.benefit.core.auth;

import androidx.annotation.NonNull;

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

/**
 * Holds the signed-in user's profile with its session key. resetSession drops the session key,
 * so the next request signs in again; the families-policy check reads the current profile.
 */
public class AuthManager {

    private final BuzzAdBenefitBaseConfig config;
    private UserProfileInternal userProfile;

    public AuthManager(@NonNull BuzzAdBenefitBaseConfig config, @NonNull UserProfileInternal userProfile) {
        this.config = config;
        this.userProfile = userProfile;
    }

    @NonNull
    public synchronized UserProfileInternal getUserProfile() {
        return userProfile;
    }

    /** Takes a new profile as the signed-in user's, with the session key it carries. */
    public synchronized void updateUserProfile(@NonNull UserProfileInternal newProfile) {
        userProfile = newProfile;
    }

    public synchronized void resetSession() {
        userProfile = new UserProfileInternal.Builder(userProfile).sessionKey(null).build();
    }

    @NonNull
    public IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase() {
        return new IsRestrictedByFamiliesPolicyUseCase(config, getUserProfile());
    }
}
