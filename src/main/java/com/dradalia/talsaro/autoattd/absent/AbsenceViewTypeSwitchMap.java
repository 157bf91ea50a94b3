/*
 * Builds a lookup table indexed by AbsenceAdapterItem.ViewType ordinal, mapping
 * ABSENT_CONNECTION_LIST to 1, EMPTY_LIST to 2, and leaving any other ordinal at 0.
 */
package com.dradalia.talsaro.autoattd.absent;

public abstract class AbsenceViewTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AbsenceAdapterItem.ViewType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0
        // and does not break the rest of the table.
        try {
            mapping[AbsenceAdapterItem.ViewType.ABSENT_CONNECTION_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AbsenceAdapterItem.ViewType.EMPTY_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
