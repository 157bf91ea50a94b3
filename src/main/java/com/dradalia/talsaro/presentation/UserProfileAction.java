/*
 * Puts three zero-argument actions of the user profile screen into one Function0 picked by kind.
 * Kind 0 launches the profile image picker through a nested helper, kind 1 computes a Boolean, and
 * every other kind saves the profile and returns Unit.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.CenterInfoRepositoryImpl;
import com.talsaro.data.repository.MemberInfoRepositoryImpl;
import com.talsaro.data.repository.MyRoleRepositoryImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserProfileAction implements Function0 {
    public final int kind;
    public final UserProfileActivity activity;

    public UserProfileAction(UserProfileActivity userProfileActivity, int i9) {
        this.kind = i9;
        this.activity = userProfileActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UserProfileActivity userProfileActivity = this.activity;
        boolean z10 = false;
        switch (this.kind) {
            case 0:
                return UserProfileActivity$onClick$2$1$2.launchProfileImagePicker(userProfileActivity);
            case 1:
                UserProfileCompanion userProfileCompanion = UserProfileActivity.Companion;
                // True only for a parent who is not on trial, in a center that uses admission
                // management and is a Korea center. The checks run left to right and stop at the
                // first false, so later repositories are not queried.
                if (((MyRoleRepositoryImpl) userProfileActivity.getRoleInfoRepository()).amIParent() && !((MemberInfoRepositoryImpl) userProfileActivity.getMemberInfoRepository()).isTrial() && ((CenterInfoRepositoryImpl) userProfileActivity.getCenterInfoRepository()).getAttributesCenter().getUseAdmissionManagement() && ((CenterInfoRepositoryImpl) userProfileActivity.getCenterInfoRepository()).isKoreaCenter()) {
                    z10 = true;
                }
                return Boolean.valueOf(z10);
            default:
                UserProfileCompanion userProfileCompanion2 = UserProfileActivity.Companion;
                userProfileActivity.saveProfile();
                return Unit.INSTANCE;
        }
    }
}
