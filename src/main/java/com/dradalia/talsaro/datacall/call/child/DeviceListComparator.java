/*
 * Wraps the view model's device comparison as a two-argument function; both arguments must be
 * DeviceModel, or the casts throw.
 */
package com.dradalia.talsaro.datacall.call.child;

import com.talsaro.data.model.device.DeviceModel;

import kotlin.jvm.functions.Function2;

public final class DeviceListComparator implements Function2 {
    public DeviceListComparator() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CallListChildViewModel$getDeviceList$1.compareDevices((DeviceModel) obj, (DeviceModel) obj2);
    }
}
