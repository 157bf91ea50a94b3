/*
 * Supplies values for the connecting screen from one Function0 whose caseId picks the body: the
 * two call fragments, the runtime permission list, or fixed log messages.
 */
package com.dradalia.talsaro.datacall.call.connect;

import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class CallConnectingLambda implements Function0 {
    // Selects which of the shared lambda bodies runs.
    public final int caseId;

    public CallConnectingLambda(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        // Cases 0 and 1 build a new fragment on each call; ids 3 and 4 and any other id return
        // constant log strings, so an unknown id yields the onDestroy message.
        switch (i) {
            case 0:
                return new CallConnectingFragment();
            case 1:
                return new CallReceiveFragment();
            case 2:
                // API 31 and up add BLUETOOTH_CONNECT to the three base permissions.
                if (Build.VERSION.SDK_INT >= 31) {
                    return new String[]{"android.permission.RECORD_AUDIO", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH_CONNECT"};
                }
                return new String[]{"android.permission.RECORD_AUDIO", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"};
            case 3:
                return "[SendBirdCall_startCall] dial() success";
            case 4:
                return "[SendBirdCall_startCall] directCall is Null";
            default:
                return "SendBirdCall ConnectingViewModel onDestroy";
        }
    }
}
