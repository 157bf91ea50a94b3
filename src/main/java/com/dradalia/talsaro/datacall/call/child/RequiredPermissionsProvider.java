/*
 * Lists the runtime permissions the call screen asks for, adding Bluetooth connect on newer API
 * levels.
 */
package com.dradalia.talsaro.datacall.call.child;

import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class RequiredPermissionsProvider implements Function0<String[]> {
    @Override
    public final String[] invoke() {
        // BLUETOOTH_CONNECT exists only from API 31, so older devices get the three-permission
        // list.
        if (Build.VERSION.SDK_INT >= 31) {
            return new String[]{"android.permission.RECORD_AUDIO", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH_CONNECT"};
        }
        return new String[]{"android.permission.RECORD_AUDIO", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"};
    }
}
