/*
 * Navigation entry points from the info-change screen. One action carries verification arguments
 * and the other navigates to password reset with no arguments.
 */
package com.dradalia.talsaro.myinfo;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

public abstract class MyInfoChangeNavDirections {

    public static ActionMyInfoChangeFragmentToVerificationCodeFragment actionMyInfoChangeFragmentToVerificationCodeFragment(String mJoinItem, boolean isReset, String fromActivity) {
        // Parameter order differs from the action's constructor, which takes fromActivity before
        // isReset. Both strings must be non-null or the constructor throws.
        return new ActionMyInfoChangeFragmentToVerificationCodeFragment(mJoinItem, fromActivity, isReset);
    }


    public static NavDirections actionMyInfoChangeFragmentToMyInfoResetPasswordFragment() {
        return new ActionOnlyNavDirections(ViewIds.action_myInfoChangeFragment_to_myInfoResetPasswordFragment);
    }
}
