/*
 * Wraps the failure callback for either the enable or the disable notification request, chosen by
 * an integer fixed at construction.
 */
package com.dradalia.talsaro.autoattd.attendance;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function1;

public final class AttendanceResponseLambda implements Function1 {
    public final int $classId;

    public AttendanceResponseLambda(int i) {
        this.$classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$classId;
        ApiFailure apiFailure = (ApiFailure) obj;

        // Any nonzero id, such as 1, routes to the enable failure handler, and only 0 routes to
        // the disable one.
        if (i != 0) {
            return AttendanceNotificationSettingViewModel$enableNotification$1.onFailure(apiFailure);
        }
        return AttendanceNotificationSettingViewModel$disableNotification$1.onFailure(apiFailure);
    }
}
