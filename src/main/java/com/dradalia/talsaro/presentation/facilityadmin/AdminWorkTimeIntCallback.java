/*
 * Delivers a successful work-time set or update result to an AdminWorkTimeActivity, together with
 * the list position it concerns.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class AdminWorkTimeIntCallback implements Function1 {
    public final int type;
    public final AdminWorkTimeActivity activity;
    public final int position;

    /**
     * Arguments come in the order activity, position, type. For example, new
     * AdminWorkTimeIntCallback(activity, 3, 0) sends a set result for position 3, while type 1 or
     * any other number sends an update result instead.
     */
    public AdminWorkTimeIntCallback(AdminWorkTimeActivity adminWorkTimeActivity, int position, int type) {
        this.type = type;
        this.activity = adminWorkTimeActivity;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdminWorkTimeActivity adminWorkTimeActivity = this.activity;
        int i = this.position;
        switch (this.type) {
            case 0:
                ApiSuccess it = (ApiSuccess) obj;
                return AdminWorkTimeActivity$apiAdminWorkTimeSet$1.onSuccess(adminWorkTimeActivity, i, it);
            default:
                ApiSuccess it2 = (ApiSuccess) obj;
                return AdminWorkTimeActivity$apiAdminWorkTimeUpdate$1.onSuccess(adminWorkTimeActivity, i, it2);
        }
    }
}
