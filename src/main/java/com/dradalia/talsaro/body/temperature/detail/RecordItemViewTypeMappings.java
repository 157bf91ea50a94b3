/*
 * Builds a table from record item view-type ordinals to case numbers: TARGET_RECORD gives 1,
 * EMPTY_RECORD gives 2, and any other type stays 0.
 */
package com.dradalia.talsaro.body.temperature.detail;

// Maps enum ordinals to the case numbers used by switch statements.
public abstract class RecordItemViewTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] viewTypes = new int[BodyTemperatureDetailRecordViewModel.RecordItem.ViewType.values().length];
        // A constant missing at run time is skipped through the caught NoSuchFieldError.
        try {
            viewTypes[BodyTemperatureDetailRecordViewModel.RecordItem.ViewType.TARGET_RECORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypes[BodyTemperatureDetailRecordViewModel.RecordItem.ViewType.EMPTY_RECORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = viewTypes;
    }
}
