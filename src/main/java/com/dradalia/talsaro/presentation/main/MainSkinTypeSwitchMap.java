/*
 * Maps each MainSkinType ordinal to a fixed case number from 1 to 7, for use by switch statements
 * over skin types.
 */
package com.dradalia.talsaro.presentation.main;

import com.dradalia.talsaro.ads.mainskin.MainSkinType;

public abstract class MainSkinTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from the enum's current values, so every ordinal is in range; any
        // constant not listed keeps 0, which matches no case.
        int[] mapping = new int[MainSkinType.values().length];
        try {
            // Each entry is guarded on its own, so a constant missing at run time leaves only its
            // slot at 0 instead of failing class setup.
            mapping[MainSkinType.MEMORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainSkinType.BIRTHDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainSkinType.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainSkinType.BASIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainSkinType.PET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainSkinType.PARTNER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainSkinType.AD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
