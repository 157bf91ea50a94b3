/*
 * Builds the navigation action from the reset-password screen back to my-info, an action-only
 * direction that carries no arguments.
 */
package com.dradalia.talsaro.myinfo;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

public abstract class MyInfoNavDirections {
    public static NavDirections actionMyInfoResetPasswordFragmentToMyInfoFragment() {
        return new ActionOnlyNavDirections(ViewIds.action_myInfoResetPasswordFragment_to_myInfoFragment);
    }
}
