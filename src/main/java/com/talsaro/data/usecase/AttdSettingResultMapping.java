/*
 * Builds once, at class load, a table from each CacheLoadingResult ordinal to a 1-based case
 * number in the order Cached 1, New 2, Fail 3, Same 4. Slots for constants not listed stay 0.
 */
package com.talsaro.data.usecase;

public abstract class AttdSettingResultMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CacheLoadingResult.values().length];
        // Each NoSuchFieldError is caught, so a name that can't be resolved at run time leaves its
        // slot at 0 and the other entries still get their numbers.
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
