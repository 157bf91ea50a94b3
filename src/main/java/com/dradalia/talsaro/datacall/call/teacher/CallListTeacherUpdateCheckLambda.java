/*
 * Carries a device, a flag and the view model into an update check, then passes them with the
 * CheckInfo result to handleCheckInfo and returns its result.
 */
package com.dradalia.talsaro.datacall.call.teacher;

import com.talsaro.data.model.datacall.CheckInfo;
import com.talsaro.data.model.device.DeviceModel;

import kotlin.jvm.functions.Function1;

public final class CallListTeacherUpdateCheckLambda implements Function1 {
    public final DeviceModel device;
    public final boolean flag;
    public final CallListTeacherViewModel viewModel;

    /**
     * Parameter order is view model, device, flag, unlike the field order.
     */
    public CallListTeacherUpdateCheckLambda(CallListTeacherViewModel callListTeacherViewModel, DeviceModel deviceModel, boolean z) {
        this.device = deviceModel;
        this.flag = z;
        this.viewModel = callListTeacherViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CallListTeacherViewModel callListTeacherViewModel = this.viewModel;
        // A non-CheckInfo argument throws ClassCastException here.
        CheckInfo checkInfo = (CheckInfo) obj;
        return CallListTeacherViewModel$getUpdateCheck$1.handleCheckInfo(this.device, this.flag, callListTeacherViewModel, checkInfo);
    }
}
