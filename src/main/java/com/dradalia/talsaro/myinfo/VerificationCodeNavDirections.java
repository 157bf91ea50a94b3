/*
 * Argument-free navigation actions from the verification-code screen to the password-reset screen
 * and to the info screen.
 */
package com.dradalia.talsaro.myinfo;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

public abstract class VerificationCodeNavDirections {

    /**
     * Reached when the verification-code collector receives JoinStateSingleton.
     */
    public static NavDirections actionVerificationCodeFragmentToMyInfoResetPasswordFragment() {
        return new ActionOnlyNavDirections(ViewIds.action_verificationCodeFragment_to_myInfoResetPasswordFragment);
    }


    /**
     * Reached when the verification-code collector receives JoinEffectSingleton.
     */
    public static NavDirections actionVerificationCodeFragmentToMyInfoFragment() {
        return new ActionOnlyNavDirections(ViewIds.action_verificationCodeFragment_to_myInfoFragment);
    }
}
