/*
 * Builds a lookup from DayType ordinal to day number, MONDAY 1 through SATURDAY 6, in a table
 * sized to the enum; slots for any other constant stay 0.
 */
package com.dradalia.talsaro.datacall.consultation;

import com.talsaro.data.enums.DayType;

/**
 * 상담시간 요일
 */
public abstract class ConsultationDayTypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DayType.values().length];
        // Each constant gets its own try, so a constant missing at runtime raises NoSuchFieldError
        // and only leaves its slot at 0 instead of breaking the table.
        try {
            mapping[DayType.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayType.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayType.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayType.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayType.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayType.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
