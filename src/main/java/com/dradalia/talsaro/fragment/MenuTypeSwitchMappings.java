/*
 * Builds a lookup table that turns each MenuType constant's ordinal into a fixed case number from
 * 1 to 20, so code can switch on these small integers instead of on the enum itself. Any constant
 * not assigned here keeps the array's default of 0, which matches none of the numbered cases. The
 * table is filled once, when the class is first initialized, and is exposed as a public array.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.domain.constants.MenuType;

public abstract class MenuTypeSwitchMappings {
    /**
     * Indexed by MenuType.ordinal(). For example, if MEAL has ordinal 1, then
     * $EnumSwitchMapping$0[1] is 2. As a plain Java array its entries can be overwritten by any
     * caller.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's current constant count, so every ordinal is a valid index.
        int[] iArr = new int[MenuType.values().length];
        // Each assignment has its own try. A NoSuchFieldError for one constant at run time
        // therefore leaves only that slot at 0, and the remaining entries are still filled.
        try {
            iArr[MenuType.NOTICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.MEAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.CALENDAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.MEMO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.ALBUM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.INJECTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.RETURN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.CONSENT_FORM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.ROLLBOOK.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.ADMIN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.CONSORTIUM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.ACTIVITIES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.URGENTNOTICE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.SCHOOLBUS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.BODY_TEMPERATURE_RECORD.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.EXTRA_CUSTOM.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.OPEN_BOARD.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.SMART_CONTRACT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.CN_ERP.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MenuType.KINOLINK.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
