/*
 * At class load, maps SelectAudioType ordinals to case numbers, RECORD to 1 and MUTE to 2.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.talsaro.data.enums.SelectAudioType;

/* Ordinal lookup table for switches over SelectAudioType. */
public abstract class SelectAudioTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Other constants keep 0 and match no case; a constant missing at runtime is skipped the
        // same way.
        int[] audioTypeMapping = new int[SelectAudioType.values().length];
        try {
            audioTypeMapping[SelectAudioType.RECORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            audioTypeMapping[SelectAudioType.MUTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = audioTypeMapping;
    }
}
