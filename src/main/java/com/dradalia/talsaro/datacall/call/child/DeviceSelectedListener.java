/*
 * When a device is selected, asks the activity's view model which calls are available for that
 * device, and always returns Unit.
 */
package com.dradalia.talsaro.datacall.call.child;

import com.talsaro.data.model.device.DeviceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceSelectedListener implements Function2<DeviceModel, Boolean, Unit> {
    public final CallListChildActivity activity;

    public DeviceSelectedListener(CallListChildActivity callListChildActivity) {
        this.activity = callListChildActivity;
    }

    @Override
    public final Unit invoke(DeviceModel device, Boolean onoff) {
        // A null device is ignored, and Unit is still returned.
        if (device != null) {
            this.activity.getViewModel().getAvailableCall(device);
        }
        return Unit.INSTANCE;
    }
}
