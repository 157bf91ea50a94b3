/*
 * Supplies the runtime permission names to request, building a new array on each invoke.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class RecentHistoryPermissionsProvider implements Function0 {

    public RecentHistoryPermissionsProvider(){}

    /**
     * For example, SDK_INT 30 yields three entries, RECORD_AUDIO, CALL_PHONE and READ_PHONE_STATE,
     * while SDK_INT 31 yields those plus one more.
     */
    @Override
    public final Object invoke() {
        // API 31 and above also asks for BLUETOOTH_CONNECT
        return Build.VERSION.SDK_INT >= 31
                ? new String[]{"android.permission.RECORD_AUDIO", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH_CONNECT"}
                : new String[]{"android.permission.RECORD_AUDIO", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"};
    }

}
