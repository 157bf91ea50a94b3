/*
 * Function1 shared by three InviteUserActivity callbacks and selected by type: 0 handles an
 * invite-create ApiSuccess, 1 handles an ApiFailure, and any other value runs the activity's
 * back-press handling.
 */
package com.dradalia.talsaro.presentation.invite;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class InviteUserCallback implements Function1 {
    public final int type;
    public final InviteUserActivity activity;

    public InviteUserCallback(InviteUserActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return InviteUserActivity$apiInviteCreate$1.handleCreateSuccess(this.activity, (ApiSuccess) value);
            case 1:
                return InviteUserActivity$apiInviteCreate$1.handleCreateFailure(this.activity, (ApiFailure) value);
            default:
                // This branch never reads the argument, so it runs the same way for any value
                // passed.
                return InviteUserActivity.handleBackPressed(this.activity);
        }
    }
}
