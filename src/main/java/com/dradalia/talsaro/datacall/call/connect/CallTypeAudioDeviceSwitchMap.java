/*
 * Builds, once at class load, arrays indexed by enum ordinal that give each constant a case
 * number. For CallType, CALLEE maps to 1 and CALLER to 2. For AudioDevice, WIRED_HEADSET maps to
 * 1, SPEAKERPHONE to 2, BLUETOOTH to 3 and EARPIECE to 4.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.talsaro.data.enums.CallType;
import com.sendbird.calls.AudioDevice;

/* Ordinal lookup tables for switches over CallType and AudioDevice. */
public abstract class CallTypeAudioDeviceSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values(), so every ordinal fits; slots left unset stay 0 and match no case.
        int[] callTypeMapping = new int[CallType.values().length];
        try {
            callTypeMapping[CallType.CALLEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            callTypeMapping[CallType.CALLER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = callTypeMapping;
        int[] audioDeviceMapping = new int[AudioDevice.values().length];
        try {
            audioDeviceMapping[AudioDevice.WIRED_HEADSET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            audioDeviceMapping[AudioDevice.SPEAKERPHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            audioDeviceMapping[AudioDevice.BLUETOOTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            audioDeviceMapping[AudioDevice.EARPIECE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = audioDeviceMapping;
    }
}
