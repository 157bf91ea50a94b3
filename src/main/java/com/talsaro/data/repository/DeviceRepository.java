/*
 * Device contract covering three jobs: registering a device, deleting it by token, and refreshing
 * device info. The refresh comes in two forms: a suspend call that receives a callback to reset
 * view models, and a void call that takes no continuation.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.device.DeviceModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface DeviceRepository {
    AppVersionHolder Companion = AppVersionHolder.INSTANCE;

    Object updateDeviceInfo(boolean languageChanged, Function0<Unit> resetAllViewModels, Continuation<? super Unit> continuation);

    Object createDevice(DeviceModel deviceModel, Continuation<? super ApiResponse2> continuation);

    void updateDeviceInfoWithGlobalScope(boolean languageChanged);

    Object deleteDevice(String token, Continuation<? super ApiResponse2> continuation);
}
