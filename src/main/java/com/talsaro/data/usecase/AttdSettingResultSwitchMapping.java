package com.talsaro.data.usecase;

/**
 * Same ordinal-to-case table as AttdSettingResultMapping, kept as a separate class.
 */
public abstract class AttdSettingResultSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CacheLoadingResult.values().length];
        // Each lookup is guarded separately, so a missing constant leaves only its own slot at 0.
        try {
            iArr[CacheLoadingResult.Cached.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CacheLoadingResult.New.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CacheLoadingResult.Fail.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[CacheLoadingResult.Same.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
