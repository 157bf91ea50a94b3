/*
 * Maps ProfileCertState ordinals to switch branches: CURRENT_ASSIGNED gives 1, BEFORE_ASSIGNED
 * gives 2, and every other constant stays 0. A constant missing at run time leaves its slot at 0
 * rather than failing class initialisation.
 */
package com.dradalia.talsaro.presentation.community.ui;

/**
 * Switch mapping from {@link ProfileCertState} ordinals to branch numbers.
 */
public abstract class ProfileCertStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProfileCertState.values().length];
        try {
            mapping[ProfileCertState.CURRENT_ASSIGNED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileCertState.BEFORE_ASSIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
