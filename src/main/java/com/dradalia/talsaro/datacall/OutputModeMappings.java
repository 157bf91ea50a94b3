/*
 * Table, filled at class load, that maps each AudioDevice ordinal to the case number
 * OutputModeChangeReceiver tests. The four listed devices get 1 to 4, and any other ordinal stays
 * 0.
 */
package com.dradalia.talsaro.datacall;

import com.sendbird.calls.AudioDevice;

public abstract class OutputModeMappings {
    // Case index of each audio device in a when-expression; 0 means no case.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AudioDevice.values().length];
        // A NoSuchFieldError from a device missing at runtime is ignored, so that slot stays zero
        // and loading continues.
        try {
            mapping[AudioDevice.EARPIECE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AudioDevice.WIRED_HEADSET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AudioDevice.SPEAKERPHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AudioDevice.BLUETOOTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
