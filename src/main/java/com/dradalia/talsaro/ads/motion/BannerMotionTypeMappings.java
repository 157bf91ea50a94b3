package com.dradalia.talsaro.ads.motion;

/**
 * Maps banner motion types to their case numbers for switch statements.
 */
public abstract class BannerMotionTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Only TYPE_A maps, to case 1; the other types stay 0.
        int[] mapping = new int[BannerMotionType.values().length];
        try {
            mapping[BannerMotionType.TYPE_A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
