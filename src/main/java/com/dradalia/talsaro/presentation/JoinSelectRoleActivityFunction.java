/*
 * Routes one argument to a JoinSelectRoleActivity callback chosen by id. Id 0 handles a String
 * from the invite-list call, and ids 1 and 2 handle success and failure of invite removal. Any
 * other id ignores the argument and calls openMyInfo.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Shared Function1 for several JoinSelectRoleActivity callbacks; id selects which one runs. */
public final class JoinSelectRoleActivityFunction implements Function1 {
    public final int id;
    public final JoinSelectRoleActivity activity;

    public JoinSelectRoleActivityFunction(JoinSelectRoleActivity joinSelectRoleActivity, int i) {
        this.id = i;
        this.activity = joinSelectRoleActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        JoinSelectRoleActivity activity = this.activity;
        switch (this.id) {
            case 0:
                // Each cast must match the id, so passing, say, an ApiFailure with id 1 throws
                // ClassCastException.
                return JoinSelectRoleActivity$apiInviteListAll$1$1.onResult(activity, (String) obj);
            case 1:
                return JoinSelectRoleActivity$apiUserInviteRemove$1.onSuccess(activity, (ApiSuccess) obj);
            case 2:
                return JoinSelectRoleActivity$apiUserInviteRemove$1.onFailure(activity, (ApiFailure) obj);
            default:
                activity.openMyInfo();
                return Unit.INSTANCE;
        }
    }
}
