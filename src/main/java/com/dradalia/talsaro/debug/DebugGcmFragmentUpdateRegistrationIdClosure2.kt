/*
 * Receives a push token, shows it in the registration id field and logs it lazily, together with
 * the device id. The two helper functions below build those log strings for the suppliers.
 */
package com.dradalia.talsaro.debug

import app.device.DeviceInfo
import java.util.concurrent.atomic.AtomicReference
import logging.LazyLogFacade
import util.StringHelper

internal class DebugGcmFragmentUpdateRegistrationIdClosure2(
    private val fragment: DebugGcmFragment
) : suspend (String?) -> Unit {
    override suspend fun invoke(pushToken: String?) {
        val regid = AtomicReference<String?>()
        regid.set(pushToken)
        // A token that StringHelper.isNull rejects is replaced by placeholder text before it is
        // shown.
        if (StringHelper.isNull(regid.get())) regid.set("not allowed get pushToken")
        fragment.binding.etRegistrationId.setText(regid.get())

        // The type 0 supplier gets the AtomicReference itself and formats it through
        // registrationIdLogMessage.
        LazyLogFacade.i(fragment.TAG, LogMessageSupplier(regid, 0))
        LazyLogFacade.i(fragment.TAG, DebugLogMessage(0))
    }
}

internal fun registrationIdLogMessage(regid: AtomicReference<String?>): String {
    return "Regid=" + StringHelper.toLoggingPushToken(regid.get())
}

internal fun deviceIdLogMessage(): String {
    return "deviceid=" + StringHelper.toLoggingToken(DeviceInfo.mDeviceId)
}
