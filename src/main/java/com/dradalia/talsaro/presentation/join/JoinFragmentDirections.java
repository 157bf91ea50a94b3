/*
 * Static entry point that builds the navigation action from the user-info screen to the
 * verification screen.
 */
package com.dradalia.talsaro.presentation.join;

public abstract class JoinFragmentDirections {
    public static ActionJoinUserInfoFragmentToJoinVerificationFragment actionJoinUserInfoFragmentToJoinVerificationFragment(
            String mJoinItem, boolean isReset, String fromActivity) {
        // Reorders the values: isReset is second here but last in the constructor.
        return new ActionJoinUserInfoFragmentToJoinVerificationFragment(mJoinItem, fromActivity, isReset);
    }
}
