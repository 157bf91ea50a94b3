/*
 * Adapts AdminActivity's center-list and invite-list API outcomes to Kotlin Function1 callbacks,
 * one instance per kind, each forwarding the activity and the result to a static handler.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class AdminActivityApiCallback implements Function1 {
    // Selects which API result handler this callback forwards to.
    public final int kind;
    public final AdminActivity activity;

    public AdminActivityApiCallback(AdminActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 2 cast the argument to ApiSuccess and kind 1 to ApiFailure; any other value,
        // such as 3 or -1, takes default and also casts to ApiFailure, so a mismatched argument
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AdminActivity$apiCenterList$1.applyCenterResult(this.activity, (ApiSuccess) obj);
            case 1:
                return AdminActivity$apiCenterList$1.closeProgressOnError(this.activity, (ApiFailure) obj);
            case 2:
                return AdminActivity$apiInviteList$1.applyInviteResult(this.activity, (ApiSuccess) obj);
            default:
                return AdminActivity$apiInviteList$1.closeProgressOnError(this.activity, (ApiFailure) obj);
        }
    }
}
