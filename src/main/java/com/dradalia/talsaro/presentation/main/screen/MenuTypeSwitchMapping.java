/*
 * Builds a lookup from each MenuType ordinal to a dense case number from 1 to 9, so a switch can
 * branch on a MenuType through this array. Any constant not listed keeps the value 0.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.talsaro.domain.constants.MenuType;

public abstract class MenuTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum's constant count at runtime, so every ordinal indexes in
        // range.
        int[] mapping = new int[MenuType.values().length];
        try {
            // Each assignment sits in its own try: if a constant is missing at runtime,
            // NoSuchFieldError leaves only its slot at 0 while the rest still get filled.
            mapping[MenuType.PARTNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MenuType.APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MenuType.MANUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MenuType.RECOMMEND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MenuType.CHANNEL_TALK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MenuType.GUIDE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MenuType.LOGOUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MenuType.INQUIRY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MenuType.INVITE_FAMILY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        // The array is published only after all slots are filled.
        $EnumSwitchMapping$0 = mapping;
    }
}
