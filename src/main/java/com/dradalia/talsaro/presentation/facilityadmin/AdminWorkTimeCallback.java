/*
 * Forwards results of AdminWorkTimeActivity's work-time remove, set and update requests, its
 * nursery update and its work-time list to the matching handler, chosen by the type number fixed
 * at construction. Success results for set and update are not routed here; those need a row
 * position and go through AdminWorkTimeIntCallback.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class AdminWorkTimeCallback implements Function1 {
    public final int type;
    public final AdminWorkTimeActivity activity;

    public AdminWorkTimeCallback(AdminWorkTimeActivity adminWorkTimeActivity, int i) {
        this.type = i;
        this.activity = adminWorkTimeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdminWorkTimeActivity adminWorkTimeActivity = this.activity;
        // Types 1 and 4 take a String error text, 5 and 7 take an ApiSuccess, and 0, 2, 3, 6 and
        // any other number take an ApiFailure. A mismatched argument fails at the cast.
        switch (this.type) {
            case 0:
                return AdminWorkTimeActivity$apiAdminWorkTimeRemove$1.onFailure(adminWorkTimeActivity, (ApiFailure) obj);
            case 1:
                return AdminWorkTimeActivity$apiAdminWorkTimeRemove$1.onError(adminWorkTimeActivity, (String) obj);
            case 2:
                return AdminWorkTimeActivity$apiAdminWorkTimeSet$1.onFailure(adminWorkTimeActivity, (ApiFailure) obj);
            case 3:
                return AdminWorkTimeActivity$apiAdminWorkTimeUpdate$1.onFailure(adminWorkTimeActivity, (ApiFailure) obj);
            case 4:
                return AdminWorkTimeActivity$apiAdminWorkTimeUpdate$1.onError(adminWorkTimeActivity, (String) obj);
            case 5:
                return AdminWorkTimeActivity$apiNurseryUpdate$1.onSuccess(adminWorkTimeActivity, (ApiSuccess) obj);
            case 6:
                return AdminWorkTimeActivity$apiNurseryUpdate$1.onFailure(adminWorkTimeActivity, (ApiFailure) obj);
            case 7:
                return AdminWorkTimeActivity$apiNurseryWorkTimeList$1.onSuccess(adminWorkTimeActivity, (ApiSuccess) obj);
            default:
                return AdminWorkTimeActivity$apiNurseryWorkTimeList$1.onFailure(adminWorkTimeActivity, (ApiFailure) obj);
        }
    }
}
