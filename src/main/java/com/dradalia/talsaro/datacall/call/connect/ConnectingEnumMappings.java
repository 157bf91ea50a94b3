package com.dradalia.talsaro.datacall.call.connect;

import androidx.lifecycle.Lifecycle;

import com.talsaro.data.enums.CallType;
import com.sendbird.calls.AudioDevice;

/**
 * Holds three ordinal-to-label tables: audio devices, lifecycle states and call types. Any
 * constant left out maps to 0, the default branch.
 */
public abstract class ConnectingEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] iArr = new int[AudioDevice.values().length];
        try {
            iArr[AudioDevice.EARPIECE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AudioDevice.WIRED_HEADSET.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AudioDevice.SPEAKERPHONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[AudioDevice.BLUETOOTH.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Only CREATED and STARTED get labels. Other lifecycle states, such as RESUMED, fall to
        // the default branch.
        int[] iArr2 = new int[Lifecycle.State.values().length];
        try {
            iArr2[Lifecycle.State.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$1 = iArr2;
        // This table labels CALLEE as well, unlike ConnectingCallTypeMapping, so the two tables
        // cannot be swapped for each other.
        int[] iArr3 = new int[CallType.values().length];
        try {
            iArr3[CallType.RECEIVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr3[CallType.CALLEE.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr3[CallType.CALLER.ordinal()] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        $EnumSwitchMapping$2 = iArr3;
    }
}
