/*
 * Adapts a check result to the view model's handlers, choosing the handler by which constructor
 * built it. The argument order decides the kind: (device, viewModel) yields 1, and (viewModel,
 * device) yields 0.
 */
package com.dradalia.talsaro.datacall.call.child;

import com.talsaro.data.model.datacall.CheckInfo;
import com.talsaro.data.model.device.DeviceModel;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class CallListChildCheckCallback implements Function1 {
    // 0 handles the over-call check result, anything else the update check result
    public final int kind;
    public final DeviceModel device;
    public final CallListChildViewModel viewModel;

    /**
     * Sets kind 1, so invoke treats its argument as a CheckInfo and passes the device before the
     * view model.
     */
    public CallListChildCheckCallback(DeviceModel device, CallListChildViewModel viewModel) {
        this.kind = 1;
        this.device = device;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be an ApiSuccess, or the cast throws.
                return CallListChildViewModel$checkOverCall$1.handleOverCallResult(this.viewModel, this.device, (ApiSuccess) obj);
            default:
                // Any kind other than 0 lands here, and the argument must be a CheckInfo.
                return CallListChildViewModel$getUpdateCheck$1.handleUpdateCheckResult(this.device, this.viewModel, (CheckInfo) obj);
        }
    }

    /**
     * Sets kind 0, so invoke treats its argument as an ApiSuccess for the over-call handler.
     */
    public CallListChildCheckCallback(CallListChildViewModel viewModel, DeviceModel device) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.device = device;
    }
}
