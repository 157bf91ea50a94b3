/*
 * Builds once, at class load, the same ordinal-to-case table as AttdSettingResultMapping: Cached
 * 1, New 2, Fail 3, Same 4, with 0 in any other slot.
 */
package com.talsaro.data.usecase;

public abstract class AttdSettingResultSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CacheLoadingResult.values().length];
        // Whatever ordinal Cached has, that slot holds 1. A NoSuchFieldError leaves the slot at 0
        // and the next entries are still filled.
        try {
            mapping[CacheLoadingResult.Cached.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[CacheLoadingResult.New.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[CacheLoadingResult.Fail.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[CacheLoadingResult.Same.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
