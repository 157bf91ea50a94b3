/*
 * Static entry point that builds the conditions-to-user-info action; both arguments must be
 * non-null or construction throws.
 */
package com.dradalia.talsaro.presentation.join;

public abstract class JoinNavigationDirections {
    public static ActionJoinConditionAgreeToUserInfo actionJoinConditionAgreeFragmentToJoinUserInfoFragment(String mJoinItem, String dialCode) {
        return new ActionJoinConditionAgreeToUserInfo(mJoinItem, dialCode);
    }
}
