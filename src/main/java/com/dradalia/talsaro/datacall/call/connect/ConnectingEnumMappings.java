/*
 * Holds three lookup tables, filled once in the static initializer, that turn enum ordinals into
 * small case labels for switches over audio devices, lifecycle states and call types.
 */
package com.dradalia.talsaro.datacall.call.connect;

import androidx.lifecycle.Lifecycle;

import com.talsaro.data.enums.CallType;
import com.sendbird.calls.AudioDevice;

public abstract class ConnectingEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Each array has one slot per constant; slots not set stay 0, which matches no listed
        // case.
        int[] audioDeviceLabels = new int[AudioDevice.values().length];
        // Each store sits in its own try, so a NoSuchFieldError for one absent constant leaves the
        // other labels in place.
        try {
            audioDeviceLabels[AudioDevice.EARPIECE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            audioDeviceLabels[AudioDevice.WIRED_HEADSET.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            audioDeviceLabels[AudioDevice.SPEAKERPHONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            audioDeviceLabels[AudioDevice.BLUETOOTH.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = audioDeviceLabels;
        // Only CREATED (1) and STARTED (2) get labels; a state such as RESUMED maps to 0.
        int[] lifecycleStateLabels = new int[Lifecycle.State.values().length];
        try {
            lifecycleStateLabels[Lifecycle.State.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            lifecycleStateLabels[Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$1 = lifecycleStateLabels;
        // Unlike ConnectingCallTypeMapping, CALLEE has its own label here, so CALLER is 3 rather
        // than 2.
        int[] callTypeLabels = new int[CallType.values().length];
        try {
            callTypeLabels[CallType.RECEIVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            callTypeLabels[CallType.CALLEE.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            callTypeLabels[CallType.CALLER.ordinal()] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        $EnumSwitchMapping$2 = callTypeLabels;
    }
}
