/*
 * Broadcast receiver that turns an output mode change broadcast into an AudioDevice and hands it
 * to the listener set through setOnOutputModeChanged. The intent carries the device as an enum
 * ordinal. The receiver resolves that ordinal against AudioDevice's constants and checks it
 * against the case table before calling the listener.
 */
package com.dradalia.talsaro.datacall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sendbird.calls.AudioDevice;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class OutputModeChangeReceiver extends BroadcastReceiver {
    public static final String ACTION_CHANGE_OUTPUT_MODE = "ACTION_CHANGE_OUTPUT_MODE";
    public static final int $stable = 8;
    public Function1 outputModeListener;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // The hash comparison runs before equals, and equals still confirms the exact action
        // string.
        if (action != null && action.hashCode() == -463863621 && action.equals(ACTION_CHANGE_OUTPUT_MODE)) {
            // A missing extra defaults to EARPIECE's ordinal. An out-of-range ordinal, such as 99,
            // makes getOrNull return null, so caseIndex becomes -1 and the listener is not called.
            int iOrdinal = intent.getIntExtra("OUTPUT_MODE", AudioDevice.EARPIECE.ordinal());
            Enum[] enumArr = (Enum[]) AudioDevice.class.getEnumConstants();
            AudioDevice audioDevice = (AudioDevice) (enumArr != null ? ArraysKt.getOrNull(enumArr, iOrdinal) : null);
            int caseIndex;
            if (audioDevice == null) {
                caseIndex = -1;
            } else {
                caseIndex = OutputModeMappings.$EnumSwitchMapping$0[audioDevice.ordinal()];
            }
            // Only devices mapped to cases 1 to 4 reach the listener. A device whose slot is zero
            // is dropped, and if no listener is set, the event is ignored.
            if (caseIndex == 1 || caseIndex == 2 || caseIndex == 3 || caseIndex == 4) {
                Function1 listener = this.outputModeListener;
                if (listener != null) {
                    listener.invoke(audioDevice);
                }
            }
        }
    }

    public final OutputModeChangeReceiver setOnOutputModeChanged(Function1<? super AudioDevice, Unit> listener) {
        this.outputModeListener = listener;
        return this;
    }
}
