/*
 * One Function1 class serving four callbacks chosen by branch. It forwards the activity and the
 * cast result to a static helper and returns that helper's value.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

// Success and failure callbacks of the center-exist and dial-code API calls of JoinAbroadAdminActivity.
public final class JoinAbroadAdminApiFunction implements Function1 {
    public final int branch;
    public final JoinAbroadAdminActivity activity;

    public JoinAbroadAdminApiFunction(JoinAbroadAdminActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // Branches 0 and 1 are the center-exist success and failure handlers, and 2 is the
        // dial-code success. Every other value, 3 or out of range, reaches the dial-code error
        // handler.
        switch (branch) {
            case 0:
                // The argument's cast must fit the branch: an ApiFailure given to branch 0 or 2,
                // or an ApiSuccess given to branch 1 or the default, throws ClassCastException.
                return JoinAbroadAdminActivity$apiCenterExist$1.showCenterExistPopup(
                        activity, (ApiSuccess) arg);
            case 1:
                return JoinAbroadAdminActivity$apiCenterExist$1.launchRegisterClass(
                        activity, (ApiFailure) arg);
            case 2:
                return JoinAbroadAdminActivity$apiDialcode$1.handleDialcodeList(
                        activity, (ApiSuccess) arg);
            default:
                return JoinAbroadAdminActivity$apiDialcode$1.handleDialcodeError(
                        activity, (ApiFailure) arg);
        }
    }
}
