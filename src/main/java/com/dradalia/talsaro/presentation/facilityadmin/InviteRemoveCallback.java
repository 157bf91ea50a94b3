/*
 * Adapts the outcome of AdminInstructorActivity's invite-removal API call to a Kotlin Function1.
 * It forwards the activity and the affected InviteModel to a static success or failure handler.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.model.invite.InviteModel;
import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class InviteRemoveCallback implements Function1 {
    // 0: success handler, otherwise: failure handler
    public final int kind;
    public final AdminInstructorActivity activity;
    public final InviteModel invite;

    public InviteRemoveCallback(AdminInstructorActivity activity, InviteModel invite, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.invite = invite;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects an ApiSuccess and any other kind an ApiFailure; passing the other type
        // throws ClassCastException.
        switch(this.kind) {
            case 0: {
                return AdminInstructorActivity$apiUserInviteRemove$1.onRemoveSuccess(this.activity, this.invite, ((ApiSuccess)obj));
            }
            default: {
                return AdminInstructorActivity$apiUserInviteRemove$1.onRemoveFailure(this.activity, this.invite, ((ApiFailure)obj));
            }
        }
    }
}
