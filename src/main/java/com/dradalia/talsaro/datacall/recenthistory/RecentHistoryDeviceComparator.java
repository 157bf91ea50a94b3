/*
 * Casts both arguments to DeviceModel, throwing ClassCastException otherwise, and returns whatever
 * RecentHistoryViewModel$getDeviceList$1.c gives for them.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import com.talsaro.data.model.device.DeviceModel;

import kotlin.jvm.functions.Function2;

public final class RecentHistoryDeviceComparator implements Function2 {
    @Override
    public final Object invoke(Object t, Object t2) {
        return RecentHistoryViewModel$getDeviceList$1.c((DeviceModel) t, (DeviceModel) t2);
    }

}
