/*
 * Returns the runtime permissions for calls, adding BLUETOOTH_CONNECT on API 31 and up; the lists
 * match CallConnectingLambda case 2 and each call builds a new array.
 */
package com.dradalia.talsaro.datacall.call.teacher;

import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class CallListTeacherPermissions implements Function0<String[]> {
    @Override // kotlin.jvm.functions.Function0
    public final String[] invoke() {
        if (Build.VERSION.SDK_INT >= 31) {
            return new String[]{"android.permission.RECORD_AUDIO", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH_CONNECT"};
        }
        return new String[]{"android.permission.RECORD_AUDIO", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"};
    }
}
