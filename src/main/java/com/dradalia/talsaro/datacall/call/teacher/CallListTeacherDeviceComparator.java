/*
 * Two-argument function that casts both arguments to DeviceModel and returns compareDisplayOrder's
 * result; other argument types throw ClassCastException.
 */
package com.dradalia.talsaro.datacall.call.teacher;

import com.talsaro.data.model.device.DeviceModel;

import kotlin.jvm.functions.Function2;

public final class CallListTeacherDeviceComparator implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return CallListTeacherViewModel$getDeviceList$1.compareDisplayOrder((DeviceModel) obj, (DeviceModel) obj2);
    }
}
