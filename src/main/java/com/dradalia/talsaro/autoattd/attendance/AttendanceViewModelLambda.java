/*
 * One Function1 class stands in for four view model callbacks: the success handlers of disable,
 * enable and load, and the failure handler of load. Each call passes the held view model and the
 * argument, cast to the response type that the chosen callback expects.
 */
package com.dradalia.talsaro.autoattd.attendance;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class AttendanceViewModelLambda implements Function1 {
    public final int $classId;
    public final AttendanceNotificationSettingViewModel model;

    public AttendanceViewModelLambda(AttendanceNotificationSettingViewModel attendanceNotificationSettingViewModel, int i) {
        this.$classId = i;
        this.model = attendanceNotificationSettingViewModel;
    }

    // $classId selects which view model callback this instance stands for
    @Override
    public final Object invoke(Object obj) {
        switch (this.$classId) {
            case 0:
                return AttendanceNotificationSettingViewModel$disableNotification$1.onSuccess(this.model, (ApiSuccess) obj);
            case 1:
                return AttendanceNotificationSettingViewModel$enableNotification$1.onSuccess(this.model, (ApiSuccess) obj);
            case 2:
                return AttendanceNotificationSettingViewModel$load$1.onSuccess(this.model, (ApiSuccess) obj);
            // Every id other than 0, 1 and 2 lands here, so the argument must be an ApiFailure or
            // the cast throws.
            default:
                return AttendanceNotificationSettingViewModel$load$1.onFailure(this.model, (ApiFailure) obj);
        }
    }
}
